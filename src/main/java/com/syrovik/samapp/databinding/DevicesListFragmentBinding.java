/*
 * Abstract binding for the devices list layout, exposing the container, recycler view, sort row,
 * spinner and the header as a nested binding of its own. The static factories come in pairs: the
 * ones without a component forward to the deprecated variants with DataBindingUtil's default
 * component. Those variants pass fragment_devices_list to ViewDataBinding and cast the result to
 * this type.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

public abstract class DevicesListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout devicesContainer;

    @NonNull
    public final RecyclerView devicesRecyclerView;

    /**
     * A binding rather than a view, because the header comes from an included layout; its own
     * views are reached through it.
     */
    @NonNull
    public final LayoutMainHeaderParentalBinding layoutHeader;

    @NonNull
    public final LinearLayout llSortContainer;

    @NonNull
    public final Spinner spinner;

    /**
     * Subclasses call this after resolving views; _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected DevicesListFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout devicesContainer, RecyclerView devicesRecyclerView,
            LayoutMainHeaderParentalBinding layoutHeader, LinearLayout llSortContainer,
            Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devicesContainer = devicesContainer;
        this.devicesRecyclerView = devicesRecyclerView;
        this.layoutHeader = layoutHeader;
        this.llSortContainer = llSortContainer;
        this.spinner = spinner;
    }

    @NonNull
    public static DevicesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DevicesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate: null parent and attachToRoot false, so the caller must add the root to
        // a container itself.
        return (DevicesListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_devices_list, null, false, component);
    }

    public static DevicesListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DevicesListFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // For a view already inflated from fragment_devices_list; the layout id selects which
        // binding ViewDataBinding creates for it.
        return (DevicesListFragmentBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_devices_list);
    }

    @NonNull
    public static DevicesListFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DevicesListFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return (DevicesListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_devices_list, root, attachToRoot, component);
    }
}

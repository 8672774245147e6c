/*
 * Abstract holder for the device details line layout. It exposes the divider and two text views as
 * final fields, set once through the protected constructor. Static inflate and bind methods give
 * access to it. The shorter overloads fill in the default DataBindingComponent and forward to the
 * longer ones. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * device_details_line layout id, which return the concrete binding for that layout.
 */
package com.syrovik.samapp.databinding;

import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class DeviceDetailsLineBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.view.View horizontalDivider;
    @androidx.annotation.NonNull
    public final android.widget.TextView detailText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * _localFieldCount is the number of observable local fields the subclass tracks. It is passed
     * straight to ViewDataBinding, and the view references are fixed for the binding's lifetime.
     */
    protected DeviceDetailsLineBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View horizontalDivider, android.widget.TextView detailText, android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalDivider = horizontalDivider;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    //[START_INFLATE]
    @androidx.annotation.NonNull
    public static DeviceDetailsLineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DeviceDetailsLineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the root take layout params from that
        // parent without being added to it.
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DeviceDetailsLineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the layout id being registered to a subclass of this type. A layout
        // bound to another binding class would throw ClassCastException here.
        return (DeviceDetailsLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.device_details_line, parent, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DeviceDetailsLineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DeviceDetailsLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.device_details_line, null, false, component);
    }
    //[END_INFLATE]

    //[START_BIND]
    public static DeviceDetailsLineBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds to a view that is already inflated. The view must be the root of
        // device_details_line for the lookup by layout id to match.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceDetailsLineBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Unlike inflate, nothing is created here. The existing view hierarchy is mapped into a
        // binding instance.
        return (DeviceDetailsLineBinding)androidx.databinding.ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.device_details_line);
    }
    //[END_BIND]

}

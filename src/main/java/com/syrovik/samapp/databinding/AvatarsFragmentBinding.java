/*
 * Abstract binding for the avatars screen layout that exposes its done button, header, recycler
 * view, cancel icon, title and separator as final fields, plus static factories that inflate the
 * layout or bind an existing view. Each factory without a component argument forwards to its
 * deprecated twin using DataBindingUtil's default component. Those twins hand the fragment_avatars
 * layout id to ViewDataBinding and cast the binding it returns to this type.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

public abstract class AvatarsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton avatarsDoneButton;
    @NonNull
    public final ConstraintLayout avatarsHeader;
    @NonNull
    public final RecyclerView avatarsRecyclerView;
    @NonNull
    public final ImageView headerCancel;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final View separator;

    /**
     * Called by a subclass once it has located the views; the base constructor takes the
     * component, root view and number of observed local fields before the view references are
     * stored.
     */
    protected AvatarsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton avatarsDoneButton, ConstraintLayout avatarsHeader,
            RecyclerView avatarsRecyclerView, ImageView headerCancel,
            TextView headerTitle, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarsDoneButton = avatarsDoneButton;
        this.avatarsHeader = avatarsHeader;
        this.avatarsRecyclerView = avatarsRecyclerView;
        this.headerCancel = headerCancel;
        this.headerTitle = headerTitle;
        this.separator = separator;
    }

    @NonNull
    public static AvatarsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root has no parent and no
        // parent-derived layout params.
        return (AvatarsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avatars, null,
                false, component);
    }

    public static AvatarsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // For a view already inflated from fragment_avatars; the layout id tells ViewDataBinding
        // which binding to build for that view.
        return (AvatarsFragmentBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_avatars);
    }

    @NonNull
    public static AvatarsFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarsFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (AvatarsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_avatars, root, attachToRoot, component);
    }
}

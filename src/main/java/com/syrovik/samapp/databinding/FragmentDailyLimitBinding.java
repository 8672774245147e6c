/*
 * Abstract binding for the fragment_daily_limit layout, holding one reference, layoutLimits, set
 * once by the subclass constructor. Callers get an instance either by wrapping an already inflated
 * view through bind or by inflating the layout through one of the inflate overloads. The plain
 * overloads supply DataBindingUtil's default component and delegate to the deprecated component
 * variants, which call ViewDataBinding and cast the result to this type.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDailyLimitBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final LayoutLimitsContentBinding layoutLimits;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
     * tracks.
     */
    protected FragmentDailyLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLimitsContentBinding layoutLimits
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLimits = layoutLimits;
    }

    public static FragmentDailyLimitBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentDailyLimitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDailyLimitBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                  @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind returns the binding for fragment_daily_limit, and the cast narrows
        // it to this class.
        return (FragmentDailyLimitBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_daily_limit
        );
    }
    @androidx.annotation.NonNull
    public static FragmentDailyLimitBinding inflate(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot

    ) {
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentDailyLimitBinding inflateAttachWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot,

            @androidx.annotation.Nullable Object component

    ) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root;
        // otherwise the root view is returned on its own.
        return (FragmentDailyLimitBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_daily_limit, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentDailyLimitBinding inflateWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable Object component

    ) {
        // No parent is given, so the inflated root is returned unattached.
        return (FragmentDailyLimitBinding)ViewDataBinding.inflateInternal(inflater

                , be.telenet.safespot.R.layout.fragment_daily_limit, null, false, component);
    }
}

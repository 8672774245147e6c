/*
 * Abstract binding for the layout_no_alerts view, exposing a LinearLayout container and one
 * TextView. The static bind and inflate methods resolve to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the layout_no_alerts resource. They add DataBindingUtil's
 * default component when none is given, then cast the result to this class.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Instances are made by a concrete subclass through the protected constructor; callers reach them
 * through the static factories below.
 */
public abstract class LayoutNoAlertsBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final LinearLayout noDevicesContainer;
    @androidx.annotation.NonNull
    public final TextView noConnectedDeviceText;

    /**
     * The container is assigned before the text view; both are marked non-null by annotation,
     * though the constructor does not check them.
     */
    protected LayoutNoAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDevicesContainer, TextView noConnectedDeviceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDevicesContainer = noDevicesContainer;
        this.noConnectedDeviceText = noConnectedDeviceText;
    }

    public static LayoutNoAlertsBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LayoutNoAlertsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses inflateWithComponent, so the layout is inflated with a null parent and not
        // attached.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNoAlertsBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                  @androidx.annotation.Nullable Object component) {
        return (LayoutNoAlertsBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.layout_no_alerts
        );
    }
    @androidx.annotation.NonNull
    public static LayoutNoAlertsBinding inflate(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot

    ) {
        // Forwards the parent and attach flag unchanged, adding only the default component.
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutNoAlertsBinding inflateAttachWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot,

            @androidx.annotation.Nullable Object component

    ) {
        return (LayoutNoAlertsBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.layout_no_alerts, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutNoAlertsBinding inflateWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable Object component

    ) {
        // A null parent means the root view gets no layout params from a parent and is left
        // detached.
        return (LayoutNoAlertsBinding)ViewDataBinding.inflateInternal(inflater

                , be.telenet.safespot.R.layout.layout_no_alerts, null, false, component);
    }
}

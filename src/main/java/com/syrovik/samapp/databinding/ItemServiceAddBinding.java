/*
 * Abstract binding for the item_service_add row, giving direct access to its container, icon,
 * selection marker and service-name text. Instances come either from bind on a view already
 * inflated from that layout or from the inflate overloads. The non-deprecated overloads fill in
 * DataBindingUtil's default component and call the component variants, which invoke
 * ViewDataBinding and cast to this class.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final, so a binding keeps the same view references for its whole life; only
 * the views' own state can change.
 */
public abstract class ItemServiceAddBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final ImageView selected;
    @androidx.annotation.NonNull
    public final TextView serviceName;

    /**
     * Views are assigned in parameter order: container, icon, selected, serviceName. The two
     * ImageView parameters must not be swapped, since the compiler cannot catch it.
     */
    protected ItemServiceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, ImageView selected,
      TextView serviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.selected = selected;
        this.serviceName = serviceName;
    }

    public static ItemServiceAddBinding bind(@androidx.annotation.NonNull View view) {
        // Passing a null component is allowed, per the @Nullable annotation on bindWithComponent.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemServiceAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemServiceAddBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                  @androidx.annotation.Nullable Object component) {
        return (ItemServiceAddBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.item_service_add
        );
    }
    @androidx.annotation.NonNull
    public static ItemServiceAddBinding inflate(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot

    ) {
        // root may be null. With attachToRoot false the root is returned detached; with true and a
        // non-null root it is added to that parent.
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemServiceAddBinding inflateAttachWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot,

            @androidx.annotation.Nullable Object component

    ) {
        return (ItemServiceAddBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.item_service_add, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemServiceAddBinding inflateWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable Object component

    ) {
        return (ItemServiceAddBinding)ViewDataBinding.inflateInternal(inflater

                , be.telenet.safespot.R.layout.item_service_add, null, false, component);
    }
}

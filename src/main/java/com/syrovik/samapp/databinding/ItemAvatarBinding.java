/*
 * Abstract binding for a list item built from item_avatar, exposing two ImageViews: the avatar
 * picture and a selection marker. bind wraps an existing view and the inflate overloads create
 * one. Each uses DataBindingUtil's default component and funnels into the deprecated methods that
 * call ViewDataBinding.bind or inflateInternal for the item_avatar layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAvatarBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView avatarImage;
    @androidx.annotation.NonNull
    public final ImageView avatarSelected;

    /**
     * Both ImageViews arrive in a fixed order, picture first and marker second; a subclass that
     * swapped them would compile but bind each field to the other view.
     */
    protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView avatarSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarSelected = avatarSelected;
    }

    public static ItemAvatarBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemAvatarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a view tree
        // itself.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAvatarBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                  @androidx.annotation.Nullable Object component) {
        return (ItemAvatarBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.item_avatar
        );
    }
    @androidx.annotation.NonNull
    public static ItemAvatarBinding inflate(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot

    ) {
        // The three-argument form lets a caller pass the eventual parent so layout params are
        // resolved against it, while attaching is left to attachToRoot.
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemAvatarBinding inflateAttachWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot,

            @androidx.annotation.Nullable Object component

    ) {
        return (ItemAvatarBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.item_avatar, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemAvatarBinding inflateWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable Object component

    ) {
        // Same as inflate(inflater) but with an explicit component.
        return (ItemAvatarBinding)ViewDataBinding.inflateInternal(inflater

                , be.telenet.safespot.R.layout.item_avatar, null, false, component);
    }
}

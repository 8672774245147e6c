/*
 * Wraps the device type list item layout: an icon, a name label and their RelativeLayout
 * container. The static methods call ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * the item_device_type layout id and cast the result. They supply DataBindingUtil's default
 * component when none is given.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceTypeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView deviceTypeIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @androidx.annotation.NonNull
  public final TextView deviceTypeName;

  /**
   * Parameters map to fields by position: ivDeviceType to deviceTypeIcon, rlContainer to container
   * and tvDeviceTypeName to deviceTypeName. Reordering them would put views in the wrong fields.
   */
  protected ItemDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceType, RelativeLayout rlContainer, TextView tvDeviceTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTypeIcon = ivDeviceType;
    this.container = rlContainer;
    this.deviceTypeName = tvDeviceTypeName;
  }

  public static ItemDeviceTypeBinding bind(@androidx.annotation.NonNull View view) {
    // Expects the root of a tree inflated from item_device_type and binds it with the default
    // component.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceTypeBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemDeviceTypeBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.item_device_type);
  }

  @androidx.annotation.NonNull
  public static ItemDeviceTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemDeviceTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root element's layout params be resolved
    // against that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDeviceTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemDeviceTypeBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.item_device_type, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDeviceTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated with no parent and not attached, so the root element's layout params are ignored.
    return (ItemDeviceTypeBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.item_device_type, null, false, component);
  }
}

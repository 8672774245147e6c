/*
 * Gives typed access to the check mark, device type icon, name container and two labels of the
 * selected device type item layout. The inflate overloads create that layout and return the
 * binding, and bind wraps a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it, which call
 * ViewDataBinding directly.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Only the static factories can create instances, because the constructor is protected and the
 * class is abstract.
 */
public abstract class DeviceTypeSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final TextView tvCurrentSelection;

  @NonNull
  public final TextView tvDeviceTypeName;

  /**
   * Stores the five view references without checks; the base constructor runs first, as Java
   * requires.
   */
  protected DeviceTypeSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivDeviceType, LinearLayout llNameContainer,
      TextView tvCurrentSelection, TextView tvDeviceTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivDeviceType = ivDeviceType;
    this.llNameContainer = llNameContainer;
    this.tvCurrentSelection = tvCurrentSelection;
    this.tvDeviceTypeName = tvDeviceTypeName;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root to
   * a container.
   */
  @NonNull
  public static DeviceTypeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceTypeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTypeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses the selected device type item layout, so the returned binding always
    // matches these five fields.
    return ViewDataBinding.<DeviceTypeSelectedBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.item_device_type_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceTypeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceTypeSelectedBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.item_device_type_selected, null, false, component);
  }

  /**
   * The view must come from the selected device type item layout, because the layout id passed to
   * ViewDataBinding.bind is fixed.
   */
  public static DeviceTypeSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTypeSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceTypeSelectedBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.item_device_type_selected);
  }
}

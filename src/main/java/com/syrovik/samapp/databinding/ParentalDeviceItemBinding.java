/*
 * Holds the views of one parental device item: a device name, an image layout, an online
 * indicator, a selected-category icon and a divider. They are kept in public final fields set once
 * by the constructor, and the indicator and divider are typed as plain View. Every inflate
 * overload reaches inflateInternal with the parental_device_item layout id, and the shorter ones
 * fill in the default component. bind wraps a view already inflated from that layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ParentalDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final View categoryDivider;

  @NonNull
  public final ImageView categorySelectedIcon;

  @NonNull
  public final RelativeLayout deviceImageLayout;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final View deviceOnlineIndicator;

  /**
   * Parameter order decides which resolved view goes into which field. The divider comes first and
   * the online indicator last, and both are plain View, so swapping them in a subclass would not
   * be caught by the type checker.
   */
  protected ParentalDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemCategoryDivider, ImageView itemCategorySelected, RelativeLayout itemDeviceImage,
      TextView itemDeviceName, View itemDeviceOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDivider = itemCategoryDivider;
    this.categorySelectedIcon = itemCategorySelected;
    this.deviceImageLayout = itemDeviceImage;
    this.deviceNameText = itemDeviceName;
    this.deviceOnlineIndicator = itemDeviceOnline;
  }

  @NonNull
  public static ParentalDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the item is not added to it.
   */
  @NonNull
  public static ParentalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentalDeviceItemBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.parental_device_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the item view comes back detached.
   */
  @Deprecated
  @NonNull
  public static ParentalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParentalDeviceItemBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.parental_device_item, null, false, component);
  }

  public static ParentalDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for the parental_device_item layout id, narrowed to this type.
   */
  @Deprecated
  public static ParentalDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentalDeviceItemBinding)bind(component, view, be.telenet.safespot.R.layout.parental_device_item);
  }
}

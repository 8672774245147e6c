/*
 * Holds the parts of the item_device_list_states layout as public final fields: nine views and one
 * nested IndicatorStateBinding. It also offers static inflate and bind overloads for that layout.
 * The fields are set once, in the protected constructor, from the objects a concrete subclass
 * passes in, so callers read them directly after inflating or binding.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrovik.samapp.customs.SqaureCircleImageView;
import com.syrovik.samapp.customs.SquareImageView;

public abstract class ItemDeviceStatesBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView deviceSingleImage;

  @NonNull
  public final RelativeLayout imageContainer;

  /**
   * This field is a binding, not a view, so its views are reached through its own fields.
   */
  @NonNull
  public final IndicatorStateBinding indicator;

  @NonNull
  public final ImageView itemCategorySelected;

  @NonNull
  public final ImageView itemDeviceStateArrow;

  @NonNull
  public final MaterialButton itemDeviceStateButton;

  @NonNull
  public final SqaureCircleImageView deviceIcon;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceZone;

  /**
   * Arguments map by position. Swapping two of the same type, such as the two ImageViews or the
   * two TextViews, still compiles but puts views in the wrong fields.
   */
  protected ItemDeviceStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView deviceSingleImage, RelativeLayout frmImgContainer,
      IndicatorStateBinding indicator, ImageView itemCategorySelected, ImageView itemDeviceStateArrow,
      MaterialButton itemDeviceStateButton, SqaureCircleImageView ivDevice,
      LinearLayout llItemContainer, TextView tvDeviceName, TextView tvDeviceZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSingleImage = deviceSingleImage;
    // Several parameters fill fields with different names. For example, frmImgContainer becomes
    // imageContainer and ivDevice becomes deviceIcon.
    this.imageContainer = frmImgContainer;
    this.indicator = indicator;
    this.itemCategorySelected = itemCategorySelected;
    this.itemDeviceStateArrow = itemDeviceStateArrow;
    this.itemDeviceStateButton = itemDeviceStateButton;
    this.deviceIcon = ivDevice;
    this.itemContainer = llItemContainer;
    this.deviceName = tvDeviceName;
    this.deviceZone = tvDeviceZone;
  }

  @NonNull
  public static ItemDeviceStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, and the view is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root immediately.
    return ViewDataBinding.<ItemDeviceStatesBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.item_device_list_states, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceStatesBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.item_device_list_states, null, false, component);
  }

  public static ItemDeviceStatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceStatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind for this layout id is cast to this type.
    return (ItemDeviceStatesBinding)bind(component, view, be.telenet.safespot.R.layout.item_device_list_states);
  }
}

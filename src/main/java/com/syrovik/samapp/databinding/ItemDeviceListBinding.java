/*
 * Binds one row of the item_device_list layout to typed fields: two custom square image views, a
 * connectivity ImageView, an image container, an item container and two TextViews for name and
 * zone. Two fields use custom view classes from the customs package, so callers get those types
 * without casting. The static factories all end in bind or inflateInternal with
 * R.layout.item_device_list, and the non-deprecated ones add only the default component.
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

import be.telenet.safespot.R;

import com.syrovik.samapp.customs.SqaureCircleImageView;
import com.syrovik.samapp.customs.SquareImageView;

public abstract class ItemDeviceListBinding extends ViewDataBinding {
  /**
   * This field is typed as SquareImageView, while ivDevice uses SqaureCircleImageView, so the two
   * image fields are different custom classes and cannot be used in place of each other.
   */
  @NonNull
  public final SquareImageView deviceSingleImage;

  @NonNull
  public final RelativeLayout frmImgContainer;

  /**
   * Callers can use the methods of the SqaureCircleImageView class on this field directly, with no
   * cast needed.
   */
  @NonNull
  public final SqaureCircleImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceConnectivity;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceZone;

  /**
   * Each argument lands in the field of the same name, in declaration order. The two TextViews and
   * the custom image views must keep their positions, or the name and zone labels could be swapped
   * without a compile error.
   */
  protected ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView deviceSingleImage, RelativeLayout frmImgContainer,
      SqaureCircleImageView ivDevice, ImageView ivDeviceConnectivity, LinearLayout llItemContainer,
      TextView tvDeviceName, TextView tvDeviceZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSingleImage = deviceSingleImage;
    this.frmImgContainer = frmImgContainer;
    this.ivDevice = ivDevice;
    this.ivDeviceConnectivity = ivDeviceConnectivity;
    this.llItemContainer = llItemContainer;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceZone = tvDeviceZone;
  }

  public static ItemDeviceListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from item_device_list, which the layout id passed
    // here tells the base class.
    return (ItemDeviceListBinding) bind(component, view, R.layout.item_device_list);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the row inside root. False only uses root to size the top element,
    // which a caller can then hand to a parent itself.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceListBinding) inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeviceListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachment are left empty here, so the row is returned detached and gets no
    // layout parameters from a parent.
    return (ItemDeviceListBinding) inflateInternal(inflater, R.layout.item_device_list, null, false, component);
  }
}

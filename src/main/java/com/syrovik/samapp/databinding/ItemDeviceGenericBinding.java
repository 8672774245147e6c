/*
 * Exposes the views of the item_device_generic layout as final fields: two square image views, a
 * name label, a relative-layout image holder and a connectivity icon. The static factories bind an
 * existing view or inflate the layout. Both routes end in ViewDataBinding.bind or inflateInternal
 * with R.layout.item_device_generic, and the result is cast to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

import be.telenet.safespot.R;

import com.syrovik.samapp.customs.SqaureCircleImageView;
import com.syrovik.samapp.customs.SquareImageView;

public abstract class ItemDeviceGenericBinding extends ViewDataBinding {
  /**
   * deviceSingleImage is a SquareImageView, while ivDevice below is a SqaureCircleImageView; the
   * two fields have different types.
   */
  @NonNull
  public final SquareImageView deviceSingleImage;

  @NonNull
  public final TextView deviceSingleName;

  @NonNull
  public final RelativeLayout frmImgContainer;

  @NonNull
  public final SqaureCircleImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceConnectivity;

  protected ItemDeviceGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView deviceSingleImage, TextView deviceSingleName,
      RelativeLayout frmImgContainer, SqaureCircleImageView ivDevice,
      ImageView ivDeviceConnectivity) {
    // Root and observable local count are handed to the superclass; the five view fields are then
    // assigned once, in constructor parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSingleImage = deviceSingleImage;
    this.deviceSingleName = deviceSingleName;
    this.frmImgContainer = frmImgContainer;
    this.ivDevice = ivDevice;
    this.ivDeviceConnectivity = ivDeviceConnectivity;
  }

  public static ItemDeviceGenericBinding bindView(@NonNull View view) {
    // The cast in bindViewWithComponent assumes the view was inflated from item_device_generic.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceGenericBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceGenericBinding)bind(component, view, R.layout.item_device_generic);
  }

  @NonNull
  public static ItemDeviceGenericBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceGenericBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; the inflated views are added to it only when attachToRoot
    // is true.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceGenericBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemDeviceGenericBinding)inflateInternal(inflater, R.layout.item_device_generic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeviceGenericBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false suits callers that attach the row themselves later.
    return (ItemDeviceGenericBinding)inflateInternal(inflater, R.layout.item_device_generic, null, false, component);
  }
}

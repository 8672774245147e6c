/*
 * Holds direct references to the five views of a single-device item layout and offers static
 * helpers that return this binding type. Those helpers either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument fill in the default
 * binding component and delegate to the deprecated overloads, which do the actual inflation or
 * lookup.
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

public abstract class DeviceSingle2Binding extends ViewDataBinding {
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

  /**
   * A concrete subclass finds the views and passes them in; this constructor only stores them,
   * while _localFieldCount tells the base class how many observed fields to track.
   */
  protected DeviceSingle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView deviceSingleImage, TextView deviceSingleName, RelativeLayout frmImgContainer,
      SqaureCircleImageView ivDevice, ImageView ivDeviceConnectivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSingleImage = deviceSingleImage;
    this.deviceSingleName = deviceSingleName;
    this.frmImgContainer = frmImgContainer;
    this.ivDevice = ivDevice;
    this.ivDeviceConnectivity = ivDeviceConnectivity;
  }

  @NonNull
  public static DeviceSingle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the one-argument component overload, which inflates with no parent and without
    // attaching, so the caller must add the returned root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true,
    // following the usual LayoutInflater rules.
    return ViewDataBinding.<DeviceSingle2Binding>inflateInternal(inflater, R.layout.device_single_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSingle2Binding>inflateInternal(inflater, R.layout.device_single_2, null, false, component);
  }

  public static DeviceSingle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSingle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the device_single_2 layout id and casts the
    // result to this type.
    return (DeviceSingle2Binding)bind(component, view, R.layout.device_single_2);
  }
}

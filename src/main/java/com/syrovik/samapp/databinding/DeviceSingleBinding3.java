/*
 * Holds typed references to the views of the device_single layout and offers static ways to obtain
 * one. It can inflate the layout alone, inflate it under a parent, or bind an already inflated
 * view. The variants without a component pass DataBindingUtil's default component to the
 * WithComponent variants, which do the work through ViewDataBinding.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a concrete binding must supply the views through the protected constructor.
 */
public abstract class DeviceSingleBinding3 extends ViewDataBinding {
  @NonNull
  public final Button deviceSingleButton;

  @NonNull
  public final ImageView deviceSingleCircle;

  @NonNull
  public final ImageButton deviceSingleIconButton;

  @NonNull
  public final ImageView deviceSingleImage;

  @NonNull
  public final TextView deviceSingleNameText;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final CircleImageView deviceImage;

  /**
   * Several parameter names differ from the fields they fill: deviceSingleIcon goes to
   * deviceSingleIconButton, deviceSingleName to deviceSingleNameText, frmImgContainer to
   * imageContainer and ivDevice to deviceImage.
   */
  protected DeviceSingleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button deviceSingleButton, ImageView deviceSingleCircle, ImageButton deviceSingleIcon,
      ImageView deviceSingleImage, TextView deviceSingleName, FrameLayout frmImgContainer,
      CircleImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSingleButton = deviceSingleButton;
    this.deviceSingleCircle = deviceSingleCircle;
    this.deviceSingleIconButton = deviceSingleIcon;
    this.deviceSingleImage = deviceSingleImage;
    this.deviceSingleNameText = deviceSingleName;
    this.imageContainer = frmImgContainer;
    this.deviceImage = ivDevice;
  }

  @NonNull
  public static DeviceSingleBinding3 inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSingleBinding3 inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceSingleBinding3 bindView(@NonNull View view) {
    // Wraps an existing view inflated from device_single rather than inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSingleBinding3 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_single, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeviceSingleBinding3 inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_single, root, attachToRoot, component);
  }

  @Deprecated
  public static DeviceSingleBinding3 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DeviceSingleBinding3)ViewDataBinding.bind(component, view, R.layout.device_single);
  }
}

/*
 * Typed base for the device_single_states layout. It holds final references to a square image, the
 * name text, an image container, the nested indicator binding and the device image view, all set
 * once by a subclass constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, while bind attaches to a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.syrovik.samapp.customs.SqaureCircleImageView;
import com.syrovik.samapp.customs.SquareImageView;

public abstract class DeviceSingleStatesBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView deviceSingleImage;

  @NonNull
  public final TextView deviceSingleName;

  @NonNull
  public final RelativeLayout frmImgContainer;

  /**
   * This is the binding of an included layout, not a plain view, so its views are reached through
   * it.
   */
  @NonNull
  public final IndicatorStateBinding indicator;

  @NonNull
  public final SqaureCircleImageView ivDevice;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It goes to
   * ViewDataBinding unchanged, and each view argument is stored as given.
   */
  protected DeviceSingleStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView deviceSingleImage, TextView deviceSingleName,
      RelativeLayout frmImgContainer, IndicatorStateBinding indicator,
      SqaureCircleImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSingleImage = deviceSingleImage;
    this.deviceSingleName = deviceSingleName;
    this.frmImgContainer = frmImgContainer;
    this.indicator = indicator;
    this.ivDevice = ivDevice;
  }

  @NonNull
  public static DeviceSingleStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSingleStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies layout params, and the inflated view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSingleStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_single_states, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceSingleStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_single_states, null, false, component);
  }

  public static DeviceSingleStatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSingleStatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (DeviceSingleStatesBinding)ViewDataBinding.bind(component, view, R.layout.device_single_states);
  }
}

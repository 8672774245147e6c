/*
 * Holds typed references to the two container views of the activity_device_new layout and offers
 * static factories that either wrap an already inflated root view or inflate the layout anew.
 * Every factory ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_device_new.
 * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take it.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ActivityDeviceNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The views arrive already looked up, so the final fields are set once here and keep these
   * instances; the local field count goes straight to ViewDataBinding.
   */
  protected ActivityDeviceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.frameContainer = frameContainer;
  }

  /**
   * Expects the root view of an inflated activity_device_new layout.
   */
  public static ActivityDeviceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceNewBinding)bind(component, view, R.layout.activity_device_new);
  }

  @NonNull
  public static ActivityDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceNewBinding)inflateInternal(inflater, R.layout.activity_device_new, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached and its root gets no parent
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceNewBinding)inflateInternal(inflater, R.layout.activity_device_new, null, false, component);
  }
}

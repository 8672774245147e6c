/*
 * Binds layout_no_devices and exposes only its LinearLayout container. All factories end in
 * ViewDataBinding.bind or inflateInternal with that layout id, taking the default component from
 * DataBindingUtil when none is given.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class LayoutNoDevicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainerNoDevices;

  /**
   * With a single view to store, this only forwards the component, root and local field count to
   * ViewDataBinding and keeps the container.
   */
  protected LayoutNoDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainerNoDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainerNoDevices = llContainerNoDevices;
  }

  /**
   * The view must be the root of a layout_no_devices tree for the cast to hold.
   */
  public static LayoutNoDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoDevicesBinding)bind(component, view, R.layout.layout_no_devices);
  }

  @NonNull
  public static LayoutNoDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root at once; false only borrows root's layout params.
   */
  @NonNull
  public static LayoutNoDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutNoDevicesBinding)inflateInternal(inflater, R.layout.layout_no_devices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutNoDevicesBinding)inflateInternal(inflater, R.layout.layout_no_devices, null, false, component);
  }
}

/*
 * Binds the layout_no_geofencing layout to a LinearLayout container and two text views, held as
 * final fields. The static factories bind an existing view or inflate the layout. Both routes go
 * through ViewDataBinding.bind or inflateInternal with R.layout.layout_no_geofencing and a cast to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class LayoutNoGeofencingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainerNoDevices;

  @NonNull
  public final TextView tvNoConnectedDevice;

  @NonNull
  public final TextView tvSetUpGeo;

  protected LayoutNoGeofencingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainerNoDevices, TextView tvNoConnectedDevice, TextView tvSetUpGeo) {
    // The superclass records the root and observable local count; the three view fields are then
    // assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainerNoDevices = llContainerNoDevices;
    this.tvNoConnectedDevice = tvNoConnectedDevice;
    this.tvSetUpGeo = tvSetUpGeo;
  }

  public static LayoutNoGeofencingBinding bindView(@NonNull View view) {
    // The cast in bindViewWithComponent assumes the view was inflated from layout_no_geofencing.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoGeofencingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNoGeofencingBinding)bind(component, view, R.layout.layout_no_geofencing);
  }

  @NonNull
  public static LayoutNoGeofencingBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoGeofencingBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters; it becomes the parent only if attachToRoot is true.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoGeofencingBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutNoGeofencingBinding)inflateInternal(inflater, R.layout.layout_no_geofencing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoGeofencingBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with unresolved XML layout
    // parameters.
    return (LayoutNoGeofencingBinding)inflateInternal(inflater, R.layout.layout_no_geofencing, null, false, component);
  }
}

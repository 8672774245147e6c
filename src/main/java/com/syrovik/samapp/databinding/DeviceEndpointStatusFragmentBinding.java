/*
 * Typed view holder for the device endpoint status layout. It keeps two status item bindings, a
 * header binding and a relative layout as public final fields. Its static factories either bind an
 * existing view or inflate the layout. The plain bind, inflate and inflateWithRoot calls supply
 * DataBindingUtil's default component and forward to their deprecated component variants, so each
 * path ends in ViewDataBinding.bind or inflateInternal with the same layout resource.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceEndpointStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEndPointStatusItemBinding layoutAntiVirus;

  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final LayoutEndPointStatusItemBinding layoutMobileSecurity;

  @NonNull
  public final RelativeLayout unpairDevice;

  /**
   * Subclasses pass the four views in this positional order. Two arguments share the
   * LayoutEndPointStatusItemBinding type, so swapping layoutAntiVirus and layoutMobileSecurity
   * would compile but point each field at the other item.
   */
  protected DeviceEndpointStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEndPointStatusItemBinding layoutAntiVirus,
      LayoutMainHeaderBinding layoutHeader, LayoutEndPointStatusItemBinding layoutMobileSecurity,
      RelativeLayout unpairDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAntiVirus = layoutAntiVirus;
    this.layoutHeader = layoutHeader;
    this.layoutMobileSecurity = layoutMobileSecurity;
    this.unpairDevice = unpairDevice;
  }

  public static DeviceEndpointStatusFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static DeviceEndpointStatusFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding creates for this layout resource is a
    // subclass of this type.
    return (DeviceEndpointStatusFragmentBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.device_endpoint_status_fragment);
  }

  @NonNull
  public static DeviceEndpointStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceEndpointStatusFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DeviceEndpointStatusFragmentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DeviceEndpointStatusFragmentBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.device_endpoint_status_fragment, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DeviceEndpointStatusFragmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, so the caller must
    // add the root view to a parent itself.
    return (DeviceEndpointStatusFragmentBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.device_endpoint_status_fragment, null, false, component);
  }
}

/*
 * Holds the views of the devices-status layout: icons for network status and connectivity, and
 * texts for those states, for upload and download bandwidth, and for connected and registered
 * device counts. Subclasses pass the resolved views to the constructor, which stores them in
 * public final fields that screens write to directly. The inflate overloads all reduce to
 * inflateInternal with the fragment_devices_status layout id, and the short ones supply the
 * default component. bind attaches to a view already inflated from that layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDevicesStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectivityIcon;

  @NonNull
  public final ImageView networkStatusIcon;

  @NonNull
  public final TextView bwDownloadText;

  @NonNull
  public final TextView bwUploadText;

  @NonNull
  public final TextView connectedDeviceNumText;

  @NonNull
  public final TextView connectivityText;

  @NonNull
  public final TextView networkStatusText;

  @NonNull
  public final TextView registeredDevicesNumText;

  /**
   * Parameter order decides which view lands in which field. NetworkStatusBinding passes its array
   * slots in exactly this order, so reordering here without changing it would swap views.
   */
  protected FragmentDevicesStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnectivity, ImageView ivNetworkStatus, TextView tvBWDownload,
      TextView tvBWUpload, TextView tvConnectedDeviceNum, TextView tvConnectivity,
      TextView tvNetworkStatus, TextView tvRegisteredDevicesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectivityIcon = ivConnectivity;
    this.networkStatusIcon = ivNetworkStatus;
    this.bwDownloadText = tvBWDownload;
    this.bwUploadText = tvBWUpload;
    this.connectedDeviceNumText = tvConnectedDeviceNum;
    this.connectivityText = tvConnectivity;
    this.networkStatusText = tvNetworkStatus;
    this.registeredDevicesNumText = tvRegisteredDevicesNum;
  }

  @NonNull
  public static FragmentDevicesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentDevicesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevicesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicesStatusBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_devices_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentDevicesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicesStatusBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_devices_status, null, false, component);
  }

  public static FragmentDevicesStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the binding found for the fragment_devices_status layout id to this type.
   */
  @Deprecated
  public static FragmentDevicesStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDevicesStatusBinding)bind(component, view, be.telenet.safespot.R.layout.fragment_devices_status);
  }
}

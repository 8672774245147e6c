/*
 * Wraps the devices summary layout, giving typed access to its container, the go to network button
 * and the two labels for connected and registered device counts. The inflate overloads build the
 * layout and return the binding, and bind attaches one to an already inflated view. The overloads
 * without a component argument pass DataBindingUtil's default component on, and every path reaches
 * ViewDataBinding.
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

import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from the static factories, since the constructor is protected and the class
 * abstract.
 */
public abstract class MyDevicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMyDevices;

  @NonNull
  public final MaterialButton goToNetwork;

  @NonNull
  public final TextView tvConnectedDeviceNum;

  @NonNull
  public final TextView tvRegisteredDevicesNum;

  /**
   * Saves each view reference as given after the base constructor records the binding component,
   * root and local field count.
   */
  protected MyDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMyDevices, MaterialButton goToNetwork, TextView tvConnectedDeviceNum,
      TextView tvRegisteredDevicesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyDevices = clMyDevices;
    this.goToNetwork = goToNetwork;
    this.tvConnectedDeviceNum = tvConnectedDeviceNum;
    this.tvRegisteredDevicesNum = tvRegisteredDevicesNum;
  }

  /**
   * Delegates to the two-argument overload, so the result is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static MyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the devices summary layout resource for every inflate overload; bind below names the
    // same id, so either route yields the same four fields.
    return ViewDataBinding.<MyDevicesBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_smb_my_devices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDevicesBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_smb_my_devices, null, false, component);
  }

  /**
   * The view should be the root of a devices summary layout tree, because bind checks it against
   * that fixed layout id.
   */
  public static MyDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyDevicesBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.layout_smb_my_devices);
  }
}

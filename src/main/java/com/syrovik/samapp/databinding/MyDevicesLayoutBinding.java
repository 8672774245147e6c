/*
 * Holds typed references to the my-devices layout: a linear layout and two count text views. It
 * provides static inflate and bind helpers. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * layout_my_devices through ViewDataBinding. A subclass supplies the found views to the
 * constructor.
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

public abstract class MyDevicesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectedDeviceNum;

  @NonNull
  public final LinearLayout myDevicesLayout;

  @NonNull
  public final TextView registeredDevicesNum;

  /**
   * The parameters do not follow the field order. The layout comes first and is stored in
   * myDevicesLayout, then the connected count view, then the registered count view. Callers must
   * pass them in that parameter order.
   */
  protected MyDevicesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMyDevices, TextView tvConnectedDeviceNum, TextView tvRegisteredDevicesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDevicesLayout = clMyDevices;
    this.connectedDeviceNum = tvConnectedDeviceNum;
    this.registeredDevicesNum = tvRegisteredDevicesNum;
  }

  @NonNull
  public static MyDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached view tree, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_devices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_devices, null, false, component);
  }

  public static MyDevicesLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDevicesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_my_devices.
    return (MyDevicesLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_my_devices);
  }
}

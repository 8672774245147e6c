/*
 * Exposes the views of the fragment_device_status layout: four plain views for signal strength,
 * signal percentage, status title and status text, plus sixteen bindings of included rows. Five of
 * these are MobileSecurityItemBinding rows, ten are DeviceDetailsLineBinding rows and one is a
 * LayoutMainHeaderBinding header. The constructor stores all twenty as final fields, so they stay
 * fixed for the life of the binding. Callers get an instance through bindView or the inflate
 * factories, each ending in ViewDataBinding.bind or inflateInternal for this layout id. The
 * variants without a component argument supply DataBindingUtil.getDefaultComponent().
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

import be.telenet.safespot.R;

/**
 * Binding for R.layout.fragment_device_status. Besides plain views it holds child bindings
 * (MobileSecurityItemBinding, DeviceDetailsLineBinding, LayoutMainHeaderBinding). Views inside those
 * rows are reached through the child binding objects, not through fields here.
 */
public abstract class FragmentDeviceStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignalStrength;

  /**
   * Five fields share the MobileSecurityItemBinding type: this one, child app, connectivity, cyber
   * protection and parental control. Only the field name tells them apart, so code that fills a
   * row must choose it by field.
   */
  @NonNull
  public final MobileSecurityItemBinding layoutAntiVirus;

  @NonNull
  public final MobileSecurityItemBinding layoutChildApp;

  @NonNull
  public final MobileSecurityItemBinding layoutConnectivity;

  @NonNull
  public final MobileSecurityItemBinding layoutCyberProtection;

  /**
   * Ten DeviceDetailsLineBinding fields follow, one per device attribute: class, host name, IPv4,
   * IPv6, MAC address, model, network zone, OS, product and vendor. They share one type, so
   * swapping two of them compiles without error and shows each value in the other's row.
   */
  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsClass;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsHostName;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsIpv4;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsIpv6;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsMacAddress;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsModel;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsNetworkZone;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsOs;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsProduct;

  @NonNull
  public final DeviceDetailsLineBinding layoutDeviceDetailsVendor;

  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final MobileSecurityItemBinding layoutParentalControl;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvSignalPercentage;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Takes twenty view arguments after the three that go to ViewDataBinding. Many of them have the
   * same type, so the compiler cannot catch arguments passed in the wrong order; their order must
   * match the assignments below.
   */
  protected FragmentDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignalStrength, MobileSecurityItemBinding layoutAntiVirus,
      MobileSecurityItemBinding layoutChildApp, MobileSecurityItemBinding layoutConnectivity,
      MobileSecurityItemBinding layoutCyberProtection,
      DeviceDetailsLineBinding layoutDeviceDetailsClass,
      DeviceDetailsLineBinding layoutDeviceDetailsHostName,
      DeviceDetailsLineBinding layoutDeviceDetailsIpv4,
      DeviceDetailsLineBinding layoutDeviceDetailsIpv6,
      DeviceDetailsLineBinding layoutDeviceDetailsMacAddress,
      DeviceDetailsLineBinding layoutDeviceDetailsModel,
      DeviceDetailsLineBinding layoutDeviceDetailsNetworkZone,
      DeviceDetailsLineBinding layoutDeviceDetailsOs,
      DeviceDetailsLineBinding layoutDeviceDetailsProduct,
      DeviceDetailsLineBinding layoutDeviceDetailsVendor, LayoutMainHeaderBinding layoutHeader,
      MobileSecurityItemBinding layoutParentalControl, TextView tvDeviceStatus,
      TextView tvSignalPercentage, TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignalStrength = ivSignalStrength;
    this.layoutAntiVirus = layoutAntiVirus;
    this.layoutChildApp = layoutChildApp;
    this.layoutConnectivity = layoutConnectivity;
    this.layoutCyberProtection = layoutCyberProtection;
    this.layoutDeviceDetailsClass = layoutDeviceDetailsClass;
    this.layoutDeviceDetailsHostName = layoutDeviceDetailsHostName;
    this.layoutDeviceDetailsIpv4 = layoutDeviceDetailsIpv4;
    this.layoutDeviceDetailsIpv6 = layoutDeviceDetailsIpv6;
    this.layoutDeviceDetailsMacAddress = layoutDeviceDetailsMacAddress;
    this.layoutDeviceDetailsModel = layoutDeviceDetailsModel;
    this.layoutDeviceDetailsNetworkZone = layoutDeviceDetailsNetworkZone;
    this.layoutDeviceDetailsOs = layoutDeviceDetailsOs;
    this.layoutDeviceDetailsProduct = layoutDeviceDetailsProduct;
    this.layoutDeviceDetailsVendor = layoutDeviceDetailsVendor;
    this.layoutHeader = layoutHeader;
    this.layoutParentalControl = layoutParentalControl;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvSignalPercentage = tvSignalPercentage;
    this.tvStatusTitle = tvStatusTitle;
  }

  public static FragmentDeviceStatusBinding bindView(@NonNull View view) {
    // Binds a view already inflated from fragment_device_status, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceStatusBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException when bind hands back an object of another binding type.
    return (FragmentDeviceStatusBinding)bind(component, view, R.layout.fragment_device_status);
  }

  @NonNull
  public static FragmentDeviceStatusBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceStatusBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root also gives the inflater the parent used to create layout params for the
    // layout's root view, even without attaching.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceStatusBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentDeviceStatusBinding)inflateInternal(inflater, R.layout.fragment_device_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceStatusBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDeviceStatusBinding)inflateInternal(inflater, R.layout.fragment_device_status, null, false, component);
  }
}

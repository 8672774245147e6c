/*
 * Gives typed access to a tab strip and a view pager from the device overview wrapper layout, with
 * inflate and bind entry points for it. Overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding with the fixed layout resource, so each way in yields a binding over the same
 * layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class DeviceOverviewWrapperBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter names differ from the field names; tabLayout receives the first view argument
   * and viewPager the second, so a caller must keep that order.
   */
  protected DeviceOverviewWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout activityDeviceNewTabLayout, ViewPager activityDeviceNewViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = activityDeviceNewTabLayout;
    this.viewPager = activityDeviceNewViewPager;
  }

  @NonNull
  public static DeviceOverviewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent by delegating with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceOverviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOverviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in ViewDataBinding with this one layout resource; a layout change
    // needs updating here and in the overload below.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_device_overview_wrapper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceOverviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_device_overview_wrapper, null, false, component);
  }

  public static DeviceOverviewWrapperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOverviewWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; ViewDataBinding.bind picks the
    // binding by layout id.
    return (DeviceOverviewWrapperBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_device_overview_wrapper);
  }
}

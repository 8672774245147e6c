/*
 * Gives typed access to the views of the fragment_dashboard_smb layout: an online-devices
 * container with its RecyclerView, a network status icon and text, and four fields that are
 * themselves bindings for nested layouts. Callers reach views inside those nested layouts through
 * the nested binding objects rather than through this class. Each static factory ends in bind or
 * inflateInternal with R.layout.fragment_dashboard_smb. The non-deprecated variants only fill in
 * DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

public abstract class FragmentDashboardSmbBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashboardOnlineContainer;

  @NonNull
  public final RecyclerView dashboardOnlineDevicesRv;

  /**
   * This field and dashboardSmbThreatsStatus share the StatusBoxBinding type, so they are two
   * separate instances of one nested layout. Swapping their constructor arguments would compile
   * but would cross the two boxes.
   */
  @NonNull
  public final StatusBoxBinding dashboardSmbAntivirusStatus;

  @NonNull
  public final StatusBoxBinding dashboardSmbThreatsStatus;

  @NonNull
  public final ImageView networkStatusIcon;

  /**
   * This is a binding object, not a view, so the header's own views are read through its fields.
   */
  @NonNull
  public final LayoutMainHeaderBinding layoutHeader2;

  @NonNull
  public final MyDevicesBinding layoutMyDevices;

  @NonNull
  public final TextView networkStatusText;

  /**
   * The parameters ivNetworkStatus and tvNetworkStatus are stored as networkStatusIcon and
   * networkStatusText. Only their position links each argument to its field.
   */
  protected FragmentDashboardSmbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashboardOnlineContainer, RecyclerView dashboardOnlineDevicesRv,
      StatusBoxBinding dashboardSmbAntivirusStatus, StatusBoxBinding dashboardSmbThreatsStatus,
      ImageView ivNetworkStatus, LayoutMainHeaderBinding layoutHeader2,
      MyDevicesBinding layoutMyDevices, TextView tvNetworkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardOnlineContainer = dashboardOnlineContainer;
    this.dashboardOnlineDevicesRv = dashboardOnlineDevicesRv;
    this.dashboardSmbAntivirusStatus = dashboardSmbAntivirusStatus;
    this.dashboardSmbThreatsStatus = dashboardSmbThreatsStatus;
    this.networkStatusIcon = ivNetworkStatus;
    this.layoutHeader2 = layoutHeader2;
    this.layoutMyDevices = layoutMyDevices;
    this.networkStatusText = tvNetworkStatus;
  }

  public static FragmentDashboardSmbBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardSmbBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view built from fragment_dashboard_smb, since that layout id
    // selects which binding the base class creates.
    return (FragmentDashboardSmbBinding) bind(component, view, R.layout.fragment_dashboard_smb);
  }

  @NonNull
  public static FragmentDashboardSmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardSmbBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated component variant with the default component. If attachToRoot is
    // true, the inflated view is added to root.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardSmbBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentDashboardSmbBinding) inflateInternal(inflater, R.layout.fragment_dashboard_smb, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardSmbBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back unattached, and the
    // caller must add it to a parent itself.
    return (FragmentDashboardSmbBinding) inflateInternal(inflater, R.layout.fragment_dashboard_smb, null, false, component);
  }
}

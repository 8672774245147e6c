/*
 * Gives typed access to the fragment_device_base_alerts layout: two included sub-layouts, exposed
 * as their own binding objects, and a FeedRV list. Callers get an instance through inflate, which
 * hands this layout id to ViewDataBinding, or through bind on a view already inflated from that
 * layout. The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.syrovik.samapp.customs.feedRV.FeedRV;

public abstract class FragmentDeviceBaseAlertsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final LayoutNoAlertsBinding layoutNoAlerts;

  @NonNull
  public final FeedRV rvFeed;

  protected FragmentDeviceBaseAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMainHeaderBinding layoutHeader, LayoutNoAlertsBinding layoutNoAlerts,
      FeedRV rvFeed) {
    // The included layouts arrive as finished binding objects rather than raw views, so callers
    // reach their children through layoutHeader and layoutNoAlerts.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutNoAlerts = layoutNoAlerts;
    this.rvFeed = rvFeed;
  }

  @NonNull
  public static FragmentDeviceBaseAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceBaseAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBaseAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned binding's root view is detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentDeviceBaseAlertsBinding>inflateInternal(inflater, R.layout.fragment_device_base_alerts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBaseAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBaseAlertsBinding>inflateInternal(inflater, R.layout.fragment_device_base_alerts, root, attachToRoot, component);
  }

  public static FragmentDeviceBaseAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBaseAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being fragment_device_base_alerts.
    return (FragmentDeviceBaseAlertsBinding)bind(component, view, R.layout.fragment_device_base_alerts);
  }
}

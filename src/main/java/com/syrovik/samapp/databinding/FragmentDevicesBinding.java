/*
 * Declares the view fields of the devices screen and the static entry points that inflate it or
 * bind an existing view to it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then call the overloads that take one, which use the
 * fragment_devices layout id. The protected constructor, called by a subclass, stores each view it
 * is given. The two included layouts, the header and the no-devices panel, are kept as nested
 * bindings rather than bare views.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrovik.samapp.customs.devicesview.DevicesView;

import be.telenet.safespot.R;

public abstract class FragmentDevicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout devicesRootView;

  @NonNull
  public final DevicesView devicesView;

  @NonNull
  public final FrameLayout frmContainer;

  /**
   * Nested binding of the header include; its child views are reached through this object.
   */
  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  /**
   * Nested binding of the empty-state include; it is held alongside rvDevices, which shows the
   * device list.
   */
  @NonNull
  public final LayoutNoDevicesBinding layoutNoDevices;

  @NonNull
  public final LinearLayout llSortContainer;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final NestedScrollView svContainer;

  protected FragmentDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout devicesRootView, DevicesView devicesView, FrameLayout frmContainer,
      LayoutMainHeaderBinding layoutHeader, LayoutNoDevicesBinding layoutNoDevices,
      LinearLayout llSortContainer, RecyclerView rvDevices, Spinner spinner,
      NestedScrollView svContainer) {
    // The base constructor takes the component, root and observable-field count, and the lines
    // after it only assign the given views.
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesRootView = devicesRootView;
    this.devicesView = devicesView;
    this.frmContainer = frmContainer;
    this.layoutHeader = layoutHeader;
    this.layoutNoDevices = layoutNoDevices;
    this.llSortContainer = llSortContainer;
    this.rvDevices = rvDevices;
    this.spinner = spinner;
    this.svContainer = svContainer;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component-taking overload, with the default component that may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // fragment_devices selects both the layout to inflate and the binding type returned, and the
    // generic argument casts the result to this class.
    return ViewDataBinding.<FragmentDevicesBinding>inflateInternal(inflater, R.layout.fragment_devices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to the view
    // tree.
    return ViewDataBinding.<FragmentDevicesBinding>inflateInternal(inflater, R.layout.fragment_devices, null, false, component);
  }

  public static FragmentDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that was not inflated from fragment_devices leaves this cast to fail.
    return (FragmentDevicesBinding)bind(component, view, R.layout.fragment_devices);
  }
}

/*
 * Holds typed references to the views of an alert filter dialog layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. The views are a title, a
 * close icon and an apply button, plus two sections, devices and users. Each section has a label,
 * a clear-all label, a scroll view, a grid and a list. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so each
 * one returns a binding for this one layout. Callers reach the views through the public final
 * fields once a factory returns; the class declares no variables and no binding logic of its own.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.syrovik.samapp.MaxHeightScrollView;

/**
 * Abstract, so instances come only from the static factories, which let the data binding library
 * supply the concrete subclass for the layout.
 */
public abstract class AlertFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ConstraintLayout gridContainer;

  @NonNull
  public final GridLayout devicesGrid;

  @NonNull
  public final GridLayout usersGrid;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final RecyclerView usersList;

  @NonNull
  public final MaxHeightScrollView devicesScrollView;

  @NonNull
  public final MaxHeightScrollView usersScrollView;

  @NonNull
  public final TextView devicesLabel;

  @NonNull
  public final TextView devicesClearAllLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView usersLabel;

  @NonNull
  public final TextView usersClearAllLabel;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View topDivider;

  /**
   * Forwards the component, root and observable-field count to ViewDataBinding and stores each
   * view. Parameters map to fields strictly by position, so swapping two of the same type, such as
   * the two GridLayouts or the five TextViews, still compiles but points a field at the wrong
   * view.
   */
  protected AlertFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentAlertsFilterBtnApply, ConstraintLayout fragmentAlertsFilterClGridContainer,
      GridLayout fragmentAlertsFilterGlDevices, GridLayout fragmentAlertsFilterGlUsers,
      ImageView fragmentAlertsFilterIvClose, RecyclerView fragmentAlertsFilterRvDevices,
      RecyclerView fragmentAlertsFilterRvUsers, MaxHeightScrollView fragmentAlertsFilterSvDevices,
      MaxHeightScrollView fragmentAlertsFilterSvUsers, TextView fragmentAlertsFilterTvDevices,
      TextView fragmentAlertsFilterTvDevicesClearAll, TextView fragmentAlertsFilterTvTitle,
      TextView fragmentAlertsFilterTvUsers, TextView fragmentAlertsFilterTvUsersClearAll,
      View middleDivider, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = fragmentAlertsFilterBtnApply;
    this.gridContainer = fragmentAlertsFilterClGridContainer;
    this.devicesGrid = fragmentAlertsFilterGlDevices;
    this.usersGrid = fragmentAlertsFilterGlUsers;
    this.closeIcon = fragmentAlertsFilterIvClose;
    this.devicesList = fragmentAlertsFilterRvDevices;
    this.usersList = fragmentAlertsFilterRvUsers;
    this.devicesScrollView = fragmentAlertsFilterSvDevices;
    this.usersScrollView = fragmentAlertsFilterSvUsers;
    this.devicesLabel = fragmentAlertsFilterTvDevices;
    this.devicesClearAllLabel = fragmentAlertsFilterTvDevicesClearAll;
    this.titleLabel = fragmentAlertsFilterTvTitle;
    this.usersLabel = fragmentAlertsFilterTvUsers;
    this.usersClearAllLabel = fragmentAlertsFilterTvUsersClearAll;
    this.middleDivider = middleDivider;
    this.topDivider = topDivider;
  }

  @NonNull
  public static AlertFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, if any, and delegates
    // to the overload that takes an explicit component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // layout_ attributes on its XML root are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.dialog_fragment_alert_filter, null, false, component);
  }

  @NonNull
  public static AlertFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument overload, but keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root's XML layout params be applied while
    // leaving the adding of the view to the caller.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.dialog_fragment_alert_filter, root, attachToRoot, component);
  }

  public static AlertFilterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the binding the library finds
    // or creates for that view is of this type.
    return (AlertFilterBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.dialog_fragment_alert_filter);
  }
}

/*
 * Holds typed references to the two views of the dialog_sort_device_alerts layout, a LinearLayout
 * container and a RecyclerView, and offers static factories that give such a binding either by
 * inflating that layout or by attaching to a view already inflated from it. The factories without
 * a component argument fill in DataBindingUtil's default binding component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

public abstract class DialogSortDeviceAlertsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final RecyclerView rvSortItems;

  protected DialogSortDeviceAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialogContainer, RecyclerView rvSortItems) {
    // The base class is built first. The view fields are final and set once here, so a binding
    // keeps pointing at the same two views for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialogContainer = llDialogContainer;
    this.rvSortItems = rvSortItems;
  }

  @NonNull
  public static DialogSortDeviceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSortDeviceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortDeviceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is detached and
    // the caller must place it in a hierarchy itself.
    return ViewDataBinding.<DialogSortDeviceAlertsBinding>inflateInternal(inflater, R.layout.dialog_sort_device_alerts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSortDeviceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortDeviceAlertsBinding>inflateInternal(inflater, R.layout.dialog_sort_device_alerts, root, attachToRoot, component);
  }

  public static DialogSortDeviceAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortDeviceAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_sort_device_alerts, since the
    // layout id passed here fixes which binding type is expected.
    return (DialogSortDeviceAlertsBinding)bind(component, view, R.layout.dialog_sort_device_alerts);
  }
}

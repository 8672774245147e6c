/*
 * Typed view references for the item_device_sort layout, holding its four views as final fields.
 * Static inflate and bind factories create an instance. Those without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which tie each call to
 * R.layout.item_device_sort.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ItemDeviceSortBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmDotContainer;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvSortName;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  protected ItemDeviceSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmDotContainer, LinearLayout llItemContainer, TextView tvSortName,
      View viewDivider) {
    // Views are stored once in parameter order; the two container types differ, but tvSortName and
    // viewDivider rely on the caller's ordering.
    super(_bindingComponent, _root, _localFieldCount);
    this.frmDotContainer = frmDotContainer;
    this.llItemContainer = llItemContainer;
    this.tvSortName = tvSortName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root view is detached and must be added by the caller.
    return ViewDataBinding.<ItemDeviceSortBinding>inflateInternal(inflater, R.layout.item_device_sort, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceSortBinding>inflateInternal(inflater, R.layout.item_device_sort, root, attachToRoot, component);
  }

  public static ItemDeviceSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_device_sort.
    return (ItemDeviceSortBinding)bind(component, view, R.layout.item_device_sort);
  }
}

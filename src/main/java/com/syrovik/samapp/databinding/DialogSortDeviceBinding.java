/*
 * Gives typed access to the sort dialog's layout: a LinearLayout container and a RecyclerView of
 * sort items. Each static factory ends in one of two ViewDataBinding calls and casts the result to
 * this type. bind uses an existing view tree and inflateInternal builds a new one, both keyed by
 * the dialog_sort_device layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so instances come from the static bind and inflate methods rather than from new; both
 * view fields are final and set once in the constructor.
 */
public abstract class DialogSortDeviceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout dialogContainer;

  @androidx.annotation.NonNull
  public final RecyclerView sortItemsList;

  protected DialogSortDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialogContainer, RecyclerView rvSortItems) {
    // Java requires the super call first, so the base binding receives the component, root and
    // local field count before either view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = llDialogContainer;
    this.sortItemsList = rvSortItems;
  }

  public static DialogSortDeviceBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortDeviceBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DialogSortDeviceBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.dialog_sort_device);
  }

  @androidx.annotation.NonNull
  public static DialogSortDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogSortDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogSortDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DialogSortDeviceBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.dialog_sort_device, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogSortDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned tree is detached and the
    // root element's layout params are not applied.
    return (DialogSortDeviceBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.dialog_sort_device, null, false, component);
  }
}

/*
 * Holds direct references to the OK button, the two container layouts and the title and message
 * text views of the activity_info_dialog layout, so callers reach these views as fields instead of
 * looking each one up. Each static factory either inflates that layout or binds a view already
 * inflated from it. Every chain ends in the ViewDataBinding helper bind or inflateInternal with
 * R.layout.activity_info_dialog, and the result is cast to this type.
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

import com.google.android.material.button.MaterialButton;

public abstract class ActivityInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frmDialogContainer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMessage;

  protected ActivityInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, LinearLayout container, FrameLayout frmDialogContainer,
      TextView tvDialogTitle, TextView tvMessage) {
    // The superclass takes the root view and the count of observable local fields it tracks; the
    // final view fields are set only after that call and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.container = container;
    this.frmDialogContainer = frmDialogContainer;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessage = tvMessage;
  }

  public static ActivityInfoDialogBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), so this behaves like the deprecated overload
    // called with the app-wide default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_info_dialog.
    return (ActivityInfoDialogBinding)bind(component, view, R.layout.activity_info_dialog);
  }

  @NonNull
  public static ActivityInfoDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoDialogBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view;
    // with true, the hierarchy is also added to root.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDialogBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityInfoDialogBinding)inflateInternal(inflater, R.layout.activity_info_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDialogBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the XML layout parameters of the root view
    // are not resolved against any parent.
    return (ActivityInfoDialogBinding)inflateInternal(inflater, R.layout.activity_info_dialog, null, false, component);
  }
}

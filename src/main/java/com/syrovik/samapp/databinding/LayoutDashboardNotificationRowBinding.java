/*
 * Binds the layout_dashboard_notification_row layout to four final fields: a ConstraintLayout row
 * container, an icon, a title and an alerts text view. The static factories either bind an
 * existing view or inflate the layout. Each path ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.layout_dashboard_notification_row and a cast to this type. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class LayoutDashboardNotificationRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRowContainer;

  /**
   * Filled from the constructor parameter ivNotificaionRowIcon; the field and parameter spellings
   * differ.
   */
  @NonNull
  public final ImageView ivNotificationRowIcon;

  @NonNull
  public final TextView tvNotificationRowTitle;

  @NonNull
  public final TextView tvNotificationRowAlerts;

  protected LayoutDashboardNotificationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRowContainer, ImageView ivNotificaionRowIcon,
      TextView tvNotificaionRowTitle, TextView tvNotificationRowAlerts) {
    // The superclass takes the root view and observable local count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRowContainer = clRowContainer;
    // The parameters ivNotificaionRowIcon and tvNotificaionRowTitle map to fields spelled with
    // Notification, so a rename on one side does not follow to the other.
    this.ivNotificationRowIcon = ivNotificaionRowIcon;
    this.tvNotificationRowTitle = tvNotificaionRowTitle;
    this.tvNotificationRowAlerts = tvNotificationRowAlerts;
  }

  public static LayoutDashboardNotificationRowBinding bindView(@NonNull View view) {
    // The cast in bindViewWithComponent assumes the view came from
    // layout_dashboard_notification_row.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardNotificationRowBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDashboardNotificationRowBinding)bind(component, view, R.layout.layout_dashboard_notification_row);
  }

  @NonNull
  public static LayoutDashboardNotificationRowBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDashboardNotificationRowBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // added to it.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardNotificationRowBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutDashboardNotificationRowBinding)inflateInternal(inflater, R.layout.layout_dashboard_notification_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardNotificationRowBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached row whose XML layout parameters are
    // not yet resolved.
    return (LayoutDashboardNotificationRowBinding)inflateInternal(inflater, R.layout.layout_dashboard_notification_row, null, false, component);
  }
}

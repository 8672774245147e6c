/*
 * Gives typed access to the fragment_daily_usage layout: a frame and a linear container, a divider
 * view, and three custom row views for today's value, today's progress and the weekly total. The
 * static factories bind an existing view or inflate the layout. Both routes end in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_daily_usage, cast to this type.
 * The component-free overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.syrovik.samapp.views.RowFieldData;
import com.syrovik.samapp.views.RowFieldProgressData;

public abstract class FragmentDailyUsageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerTodayField;

  @NonNull
  public final LinearLayout containerUsage;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View itemCategoryDivider;

  /**
   * rowTodayField and rowTotalWeeklyUsage share the RowFieldData type; only rowTodayProgressField
   * uses RowFieldProgressData.
   */
  @NonNull
  public final RowFieldData rowTodayField;

  @NonNull
  public final RowFieldProgressData rowTodayProgressField;

  @NonNull
  public final RowFieldData rowTotalWeeklyUsage;

  protected FragmentDailyUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerTodayField, LinearLayout containerUsage, View itemCategoryDivider,
      RowFieldData rowTodayField, RowFieldProgressData rowTodayProgressField,
      RowFieldData rowTotalWeeklyUsage) {
    // The root view and observable local count go to the superclass first; the six final view
    // fields are then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTodayField = containerTodayField;
    this.containerUsage = containerUsage;
    this.itemCategoryDivider = itemCategoryDivider;
    this.rowTodayField = rowTodayField;
    this.rowTodayProgressField = rowTodayProgressField;
    this.rowTotalWeeklyUsage = rowTotalWeeklyUsage;
  }

  public static FragmentDailyUsageBinding bindView(@NonNull View view) {
    // The cast in bindViewWithComponent assumes the view was inflated from fragment_daily_usage.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyUsageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDailyUsageBinding)bind(component, view, R.layout.fragment_daily_usage);
  }

  @NonNull
  public static FragmentDailyUsageBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyUsageBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; it becomes the parent only when attachToRoot is true.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyUsageBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentDailyUsageBinding)inflateInternal(inflater, R.layout.fragment_daily_usage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyUsageBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root view carries no parent-resolved
    // layout parameters.
    return (FragmentDailyUsageBinding)inflateInternal(inflater, R.layout.fragment_daily_usage, null, false, component);
  }
}

/*
 * Gives typed access to the views of the time limits layout: the age filter container and label,
 * the categories list, a category name, the parental header include, the safe search toggle, the
 * set all button and the weekday and weekend toggles. The inflate overloads create this layout and
 * return the binding, and bind wraps a view tree inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component on, and each path reaches ViewDataBinding with
 * the same layout id.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor is protected and the class abstract, so the factories below are the only way to
 * get an instance.
 */
public abstract class TimeLimitsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ageFilterCategoryContainer;

  @NonNull
  public final TextView ageFilterNoProfile;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView itemCategoryName;

  /**
   * Holds the binding of the included parental header layout, not a View; the header's own views
   * and values are reached through it.
   */
  @NonNull
  public final LayoutMainHeaderParentalBinding layoutHeader;

  @NonNull
  public final ToggleButton safeSearchEnable;

  @NonNull
  public final AppCompatButton timeLimitsSetAll;

  @NonNull
  public final ToggleButton timeLimitsWeekdays;

  @NonNull
  public final ToggleButton timeLimitsWeekends;

  /**
   * Stores the nine references unchecked after the base constructor records the binding component,
   * root and local field count.
   */
  protected TimeLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ageFilterCategoryContainer, TextView ageFilterNoProfile,
      RecyclerView categoriesRecyclerView, TextView itemCategoryName,
      LayoutMainHeaderParentalBinding layoutHeader, ToggleButton safeSearchEnable,
      AppCompatButton timeLimitsSetAll, ToggleButton timeLimitsWeekdays,
      ToggleButton timeLimitsWeekends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageFilterCategoryContainer = ageFilterCategoryContainer;
    this.ageFilterNoProfile = ageFilterNoProfile;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.itemCategoryName = itemCategoryName;
    this.layoutHeader = layoutHeader;
    this.safeSearchEnable = safeSearchEnable;
    this.timeLimitsSetAll = timeLimitsSetAll;
    this.timeLimitsWeekdays = timeLimitsWeekdays;
    this.timeLimitsWeekends = timeLimitsWeekends;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static TimeLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload names this one layout resource, which is why the fields here can be
    // typed to its views.
    return ViewDataBinding.<TimeLimitsBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_time_limits_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TimeLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeLimitsBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_time_limits_old, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, as the inflate overloads without a component
   * argument do.
   */
  public static TimeLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from the time limits layout, because the layout
    // id is fixed, and the result is cast from the base type.
    return (TimeLimitsBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_time_limits_old);
  }
}

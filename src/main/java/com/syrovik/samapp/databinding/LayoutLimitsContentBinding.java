/*
 * Exposes three views of the layout_limits_content layout: a ConstraintLayout container, a
 * RecyclerView for daily limits and a HighlightedSwitchHeader. The constructor stores them as
 * final fields after handing the binding component, root and field count to ViewDataBinding.
 * Callers get an instance through bindView or the inflate factories, which end in
 * ViewDataBinding.bind or inflateInternal for this layout id, and the variants without a component
 * argument pass the default component.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import com.syrovik.samapp.views.HighlightedSwitchHeader;

public abstract class LayoutLimitsContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLimits;

  @NonNull
  public final RecyclerView listDailyLimits;

  /**
   * Typed as the project's HighlightedSwitchHeader, so its own API is reached through this field
   * rather than through a generic view lookup.
   */
  @NonNull
  public final HighlightedSwitchHeader offTimeSwitchContainer;

  /**
   * The three view arguments must come in field order: container, list, then switch header.
   */
  protected LayoutLimitsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLimits, RecyclerView listDailyLimits,
      HighlightedSwitchHeader offTimeSwitchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLimits = containerLimits;
    this.listDailyLimits = listDailyLimits;
    this.offTimeSwitchContainer = offTimeSwitchContainer;
  }

  public static LayoutLimitsContentBinding bindView(@NonNull View view) {
    // Binds a view that already holds the inflated layout_limits_content, using the default
    // component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLimitsContentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns an object that is not this binding type.
    return (LayoutLimitsContentBinding)bind(component, view, R.layout.layout_limits_content);
  }

  @NonNull
  public static LayoutLimitsContentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, so the returned root view has no parent yet.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLimitsContentBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the layout's root view, and attachToRoot decides
    // whether the view is also added to it.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLimitsContentBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutLimitsContentBinding)inflateInternal(inflater, R.layout.layout_limits_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLimitsContentBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLimitsContentBinding)inflateInternal(inflater, R.layout.layout_limits_content, null, false, component);
  }
}

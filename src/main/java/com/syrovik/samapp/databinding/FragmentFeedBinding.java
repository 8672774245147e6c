/*
 * Binds the fragment_feed layout: a progress bar, a FeedRV list, and three included layouts
 * exposed as their own binding objects. The static factories either bind an existing view or
 * inflate the layout, in both cases through ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_feed and a cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.syrovik.samapp.customs.feedRV.FeedRV;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  /**
   * layoutCategoryFilter, layoutHeader and layoutNoAlerts are binding objects rather than views;
   * their inner views are reached through each binding's own fields.
   */
  @NonNull
  public final LayoutCategoryFilterBinding layoutCategoryFilter;

  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final LayoutNoAlertsBinding layoutNoAlerts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FeedRV rvFeed;

  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCategoryFilterBinding layoutCategoryFilter, LayoutMainHeaderBinding layoutHeader,
      LayoutNoAlertsBinding layoutNoAlerts, ProgressBar progressBar, FeedRV rvFeed) {
    // The superclass stores the root and the observable local count before the nested bindings and
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCategoryFilter = layoutCategoryFilter;
    this.layoutHeader = layoutHeader;
    this.layoutNoAlerts = layoutNoAlerts;
    this.progressBar = progressBar;
    this.rvFeed = rvFeed;
  }

  public static FragmentFeedBinding bindView(@NonNull View view) {
    // The cast in bindViewWithComponent assumes the view came from fragment_feed.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }

  @NonNull
  public static FragmentFeedBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated root view.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFeedBinding)inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root view's layout parameters unresolved
    // until it is attached.
    return (FragmentFeedBinding)inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }
}

/*
 * Binds the daily-limit pager layout: a plain view, an included header exposed as its own
 * LayoutMainHeaderBinding, and a ViewPager2. Factories route to ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_daily_limit_pager. When no component is given, they fill
 * in the default from DataBindingUtil.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import be.telenet.safespot.R;

public abstract class FragmentDailyLimitPagerBinding extends ViewDataBinding {
  @NonNull
  public final View dummyView;

  /**
   * A nested binding, not a view, so the header's views are reached through its own fields.
   */
  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views and nested header binding handed in; the fields are final, so a different
   * pager or header instance means a new binding.
   */
  protected FragmentDailyLimitPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dummyView, LayoutMainHeaderBinding layoutHeader, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.layoutHeader = layoutHeader;
    this.pager = pager;
  }

  public static FragmentDailyLimitPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyLimitPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyLimitPagerBinding)bind(component, view, R.layout.fragment_daily_limit_pager);
  }

  /**
   * Uses no parent, so the layout_ attributes on the XML root are not applied; the three-argument
   * overload is the one that takes a container.
   */
  @NonNull
  public static FragmentDailyLimitPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyLimitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyLimitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDailyLimitPagerBinding)inflateInternal(inflater, R.layout.fragment_daily_limit_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyLimitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDailyLimitPagerBinding)inflateInternal(inflater, R.layout.fragment_daily_limit_pager, null, false, component);
  }
}

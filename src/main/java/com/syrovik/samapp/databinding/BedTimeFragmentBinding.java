/*
 * Abstract holder for the fragment_bed_time layout's views: a RecyclerView, its LinearLayout
 * container, an included header binding and a switch header. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_bed_time. The overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent(), so callers normally use those and leave the component
 * alone.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.syrovik.samapp.views.HighlightedSwitchHeader;

import be.telenet.safespot.R;

public abstract class BedTimeFragmentBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView bedTimeRecyclerView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout betTimeListContainer;

  @androidx.annotation.NonNull
  public final LayoutMainHeaderParentalBinding layoutHeader;

  @androidx.annotation.NonNull
  public final HighlightedSwitchHeader offTimeSwitchContainer;

  /**
   * Each field is final and set only here, from views the subclass has already found in the
   * inflated hierarchy, so they stay fixed for the binding's lifetime.
   */
  protected BedTimeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView bedTimeRecyclerView,
      android.widget.LinearLayout betTimeListContainer,
      LayoutMainHeaderParentalBinding layoutHeader,
      HighlightedSwitchHeader offTimeSwitchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedTimeRecyclerView = bedTimeRecyclerView;
    this.betTimeListContainer = betTimeListContainer;
    this.layoutHeader = layoutHeader;
    this.offTimeSwitchContainer = offTimeSwitchContainer;
  }

  @androidx.annotation.NonNull
  public static BedTimeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BedTimeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root at once; with
    // a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BedTimeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bed_time, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BedTimeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bed_time, null, false, component);
  }

  public static BedTimeFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BedTimeFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a BedTimeFragmentBinding, which
    // holds because the layout id is fixed.
    return (BedTimeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bed_time);
  }
}

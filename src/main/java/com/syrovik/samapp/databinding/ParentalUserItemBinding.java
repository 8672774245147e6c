/*
 * Holds typed references to the parental user item layout. These are a circle container, the root
 * constraint layout, two text views, and a nested IndicatorStateBinding for the included indicator
 * layout, so callers reach the indicator's views through indicator. Static inflate and bind
 * helpers build the binding. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which work on item_parental_user through ViewDataBinding. A
 * subclass resolves the views and the nested binding and hands them to the constructor.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ParentalUserItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout circle;

  /**
   * A child binding rather than a view; its own fields give access to the indicator's image views.
   */
  @NonNull
  public final IndicatorStateBinding indicator;

  @NonNull
  public final ConstraintLayout layoutParentalUserItem;

  @NonNull
  public final TextView numDevices;

  @NonNull
  public final TextView parentaFullUserName;

  /**
   * The arguments arrive in parameter order and are stored as given; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ParentalUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout circle, IndicatorStateBinding indicator,
      ConstraintLayout layoutParentalUserItem, TextView numDevices, TextView parentaFullUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.indicator = indicator;
    this.layoutParentalUserItem = layoutParentalUserItem;
    this.numDevices = numDevices;
    this.parentaFullUserName = parentaFullUserName;
  }

  @NonNull
  public static ParentalUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is not attached to any group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentalUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentalUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_parental_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ParentalUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, as in the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_parental_user, null, false, component);
  }

  public static ParentalUserItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentalUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_parental_user.
    return (ParentalUserItemBinding) ViewDataBinding.bind(component, view, R.layout.item_parental_user);
  }
}

/*
 * Holds typed references to the three views of the parental time limit item layout: a plain View
 * used as the divider, the category name text and the off-time text. It offers static ways to
 * obtain a binding. The inflate overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which inflate parental_time_limit_item through
 * ViewDataBinding. The bind pair attaches to a view already inflated from that layout. The
 * constructor only stores the views it is given, in parameter order.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ParentalTimeLimitItemBinding2 extends ViewDataBinding {
  @NonNull
  public final View itemCategoryDivider;

  @NonNull
  public final TextView itemCategoryName;

  @NonNull
  public final TextView itemTimeLimitsOffTime;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged as the number of observed fields the
   * subclass tracks; the three views follow in field order.
   */
  protected ParentalTimeLimitItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, View itemCategoryDivider, TextView itemCategoryName,
      TextView itemTimeLimitsOffTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryDivider = itemCategoryDivider;
    this.itemCategoryName = itemCategoryName;
    this.itemTimeLimitsOffTime = itemTimeLimitsOffTime;
  }

  @NonNull
  public static ParentalTimeLimitItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated item is returned unattached, which suits a caller that adds it
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentalTimeLimitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentalTimeLimitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.parental_time_limit_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ParentalTimeLimitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and there is no attachment, matching the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.parental_time_limit_item, null, false, component);
  }

  public static ParentalTimeLimitItemBinding2 bind(@NonNull View view) {
    // Reuses an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentalTimeLimitItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from parental_time_limit_item.
    return (ParentalTimeLimitItemBinding2) ViewDataBinding.bind(component, view, R.layout.parental_time_limit_item);
  }
}

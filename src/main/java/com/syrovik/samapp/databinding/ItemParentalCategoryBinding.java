/*
 * Typed base for the item_parental_category row, holding its Switch, divider view and name text as
 * final fields assigned by a subclass constructor. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a row that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ItemParentalCategoryBinding extends ViewDataBinding {
  /**
   * A Switch, whereas the similarly named field in ParentalCategoryItemBinding is a ToggleButton,
   * so code written for one row type does not compile against the other.
   */
  @NonNull
  public final Switch itemCategoryAllowedButton;

  @NonNull
  public final View itemCategoryDivider;

  @NonNull
  public final TextView itemCategoryName;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged, and the three views are stored exactly
   * as given.
   */
  protected ItemParentalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch itemCategoryAllowedButton, View itemCategoryDivider, TextView itemCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryAllowedButton = itemCategoryAllowedButton;
    this.itemCategoryDivider = itemCategoryDivider;
    this.itemCategoryName = itemCategoryName;
  }

  @NonNull
  public static ItemParentalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemParentalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParentalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_parental_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemParentalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_parental_category, null, false, component);
  }

  public static ItemParentalCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the result is cast to this type.
    return (ItemParentalCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_parental_category);
  }
}

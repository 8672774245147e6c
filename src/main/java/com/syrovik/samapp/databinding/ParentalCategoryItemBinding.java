/*
 * Typed base for the parental_category_item row, holding a ToggleButton, a divider view and the
 * name text as final fields assigned by a subclass constructor. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a row already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ParentalCategoryItemBinding extends ViewDataBinding {
  /**
   * A ToggleButton, where ItemParentalCategoryBinding has a Switch under the same name. Both are
   * CompoundButtons, so isChecked and setChecked work on either.
   */
  @NonNull
  public final ToggleButton itemCategoryAllowedButton;

  @NonNull
  public final View itemCategoryDivider;

  @NonNull
  public final TextView itemCategoryName;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged, and the three views are stored exactly
   * as given.
   */
  protected ParentalCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton itemCategoryAllowedButton, View itemCategoryDivider, TextView itemCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryAllowedButton = itemCategoryAllowedButton;
    this.itemCategoryDivider = itemCategoryDivider;
    this.itemCategoryName = itemCategoryName;
  }

  @NonNull
  public static ParentalCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentalCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentalCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.parental_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ParentalCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and without container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.parental_category_item, null, false, component);
  }

  public static ParentalCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentalCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the result is cast to this type.
    return (ParentalCategoryItemBinding)ViewDataBinding.bind(component, view, R.layout.parental_category_item);
  }
}

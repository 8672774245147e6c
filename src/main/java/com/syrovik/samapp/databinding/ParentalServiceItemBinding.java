/*
 * Holds the views of one parental service item: a service icon, name and status texts, a Switch
 * for whether the category is allowed, a trash icon and a divider. They are kept in public final
 * fields set once by the constructor. Every inflate overload reaches inflateInternal with the
 * item_parental_service layout id, and the shorter ones supply the default component. bind wraps a
 * view already inflated from that layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ParentalServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final Switch categoryAllowedButton;

  @NonNull
  public final View categoryDivider;

  @NonNull
  public final TextView serviceNameText;

  @NonNull
  public final TextView serviceStatusText;

  @NonNull
  public final ImageView serviceTrashIcon;

  /**
   * The two ImageView parameters share a type, icon first and trash last, so only their order
   * keeps serviceIcon and serviceTrashIcon apart.
   */
  protected ParentalServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Switch itemCategoryAllowedButton, View itemCategoryDivider,
      TextView itemServiceName, TextView itemServiceStatus, ImageView itemServiceTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceIcon = icon;
    this.categoryAllowedButton = itemCategoryAllowedButton;
    this.categoryDivider = itemCategoryDivider;
    this.serviceNameText = itemServiceName;
    this.serviceStatusText = itemServiceStatus;
    this.serviceTrashIcon = itemServiceTrash;
  }

  /**
   * Uses the default component and inflates with no parent, so the item is returned detached.
   */
  @NonNull
  public static ParentalServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the item is not added to it.
   */
  @NonNull
  public static ParentalServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentalServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentalServiceItemBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.item_parental_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ParentalServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParentalServiceItemBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.item_parental_service, null, false, component);
  }

  public static ParentalServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the item_parental_service layout id and narrows it to this type.
   */
  @Deprecated
  public static ParentalServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentalServiceItemBinding)bind(component, view, be.telenet.safespot.R.layout.item_parental_service);
  }
}

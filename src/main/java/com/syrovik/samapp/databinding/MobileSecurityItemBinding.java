/*
 * Holds the views of one mobile security item: an icon, a title and a status text inside a
 * ConstraintLayout container. They are kept in public final fields set once by the constructor.
 * Every inflate overload ends in inflateInternal with the layout_mobile_security_item id, and the
 * shorter ones supply the default component. bind wraps an item view already inflated from that
 * layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MobileSecurityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved from the layout; the base constructor only receives the
   * observed-field count.
   */
  protected MobileSecurityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemIcon, ConstraintLayout llItemContainer, TextView tvItemStatus,
      TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivItemIcon;
    this.itemContainer = llItemContainer;
    this.tvStatus = tvItemStatus;
    this.tvTitle = tvItemTitle;
  }

  @NonNull
  public static MobileSecurityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the item is not added to it.
   */
  @NonNull
  public static MobileSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobileSecurityItemBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_mobile_security_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the item view is returned detached.
   */
  @Deprecated
  @NonNull
  public static MobileSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobileSecurityItemBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_mobile_security_item, null, false, component);
  }

  public static MobileSecurityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the layout_mobile_security_item id and narrows it to this type.
   */
  @Deprecated
  public static MobileSecurityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobileSecurityItemBinding)bind(component, view, be.telenet.safespot.R.layout.layout_mobile_security_item);
  }
}

/*
 * Gives typed access to the check box, container and name text of one item_feed_filter row. Static
 * helpers inflate that layout or bind an already inflated row through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ItemFeedFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox feedFilterCheckBox;

  @NonNull
  public final LinearLayout feedFilterLayout;

  @NonNull
  public final TextView feedFilterNameText;

  /**
   * The parameters cbFeedFilter, lnrLayout and tvFeedFilterName are stored as feedFilterCheckBox,
   * feedFilterLayout and feedFilterNameText.
   */
  protected ItemFeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFeedFilter, LinearLayout lnrLayout, TextView tvFeedFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedFilterCheckBox = cbFeedFilter;
    this.feedFilterLayout = lnrLayout;
    this.feedFilterNameText = tvFeedFilterName;
  }

  @NonNull
  public static ItemFeedFilterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedFilterBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies its layout
    // parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedFilterBinding bindView(@NonNull View view) {
    // Wraps an existing row view instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedFilterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root is detached and has no layout parameters yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_filter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedFilterBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_filter, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFeedFilterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemFeedFilterBinding)ViewDataBinding.bind(component, view, R.layout.item_feed_filter);
  }
}

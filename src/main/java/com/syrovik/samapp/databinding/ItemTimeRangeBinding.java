/*
 * Wraps a time-range row with title and content labels, delete and today icons, and a divider. Its
 * factories bind an existing root through ViewDataBinding.bind or inflate R.layout.item_time_range
 * through inflateInternal. When none is passed, DataBindingUtil.getDefaultComponent() serves as
 * the component.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ItemTimeRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View itemCategoryDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView todayIcon;

  /**
   * Same-typed pairs, content with title and deleteIcon with todayIcon, are assigned by position,
   * so argument order decides which view each field holds.
   */
  protected ItemTimeRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView deleteIcon, View itemCategoryDivider, TextView title,
      ImageView todayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.deleteIcon = deleteIcon;
    this.itemCategoryDivider = itemCategoryDivider;
    this.title = title;
    this.todayIcon = todayIcon;
  }

  public static ItemTimeRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is handed to the library with the layout id; the cast assumes the view
   * came from item_time_range.
   */
  @Deprecated
  public static ItemTimeRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeRangeBinding)bind(component, view, R.layout.item_time_range);
  }

  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemTimeRangeBinding)inflateInternal(inflater, R.layout.item_time_range, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout_ attributes from the XML are
   * dropped and the caller must attach the row itself.
   */
  @Deprecated
  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTimeRangeBinding)inflateInternal(inflater, R.layout.item_time_range, null, false, component);
  }
}

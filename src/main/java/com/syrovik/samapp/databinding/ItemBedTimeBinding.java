/*
 * Wraps one row of the bed-time list: a day label, a time label, a delete icon, a today marker and
 * a divider view. Static factories bind an inflated row via ViewDataBinding.bind or inflate
 * R.layout.item_bed_time via inflateInternal. They supply the default component from
 * DataBindingUtil when the caller gives none.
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

public abstract class ItemBedTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View itemCategoryDivider;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView todayIcon;

  /**
   * Two TextView and two ImageView arguments share types, so passing them out of order still
   * compiles but stores day as time or the delete icon as the today icon.
   */
  protected ItemBedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, ImageView deleteIcon, View itemCategoryDivider, TextView time,
      ImageView todayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.deleteIcon = deleteIcon;
    this.itemCategoryDivider = itemCategoryDivider;
    this.time = time;
    this.todayIcon = todayIcon;
  }

  /**
   * Only valid on the root view of an item_bed_time layout.
   */
  public static ItemBedTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBedTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBedTimeBinding)bind(component, view, R.layout.item_bed_time);
  }

  @NonNull
  public static ItemBedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false applies the root's layout attributes from the XML
   * without adding the row to that parent.
   */
  @NonNull
  public static ItemBedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemBedTimeBinding)inflateInternal(inflater, R.layout.item_bed_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBedTimeBinding)inflateInternal(inflater, R.layout.item_bed_time, null, false, component);
  }
}

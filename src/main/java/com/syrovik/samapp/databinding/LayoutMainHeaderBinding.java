/*
 * Describes the main header: typed references to its title texts, action icons, device icon, list
 * and map radio buttons, segmented group and constraint barrier, plus five bindable values. The
 * getters only return the protected fields. The setters are abstract, so a concrete binding
 * decides how a stored value reaches the views. Static helpers inflate layout_main_header or bind
 * an existing view, passing DataBindingUtil's default component unless one is given.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import header.HeaderStyle;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class LayoutMainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView headerActionIcon;

  @NonNull
  public final ImageView headerActionIconTwo;

  @NonNull
  public final RadioButton listRadioButton;

  @NonNull
  public final RadioButton mapRadioButton;

  @NonNull
  public final SegmentedGroup headerSegmentedGroup;

  @NonNull
  public final TextView headerSmallTitleText;

  @NonNull
  public final TextView headerSubTitleText;

  @NonNull
  public final TextView headerTitleText;

  /**
   * Bindable values start at Java defaults: null for icon, headerType, subtitle and title, and
   * 0.0f for height, until a concrete setter stores a value.
   */
  @Bindable
  protected Drawable icon;

  @Bindable
  protected float height;

  @Bindable
  protected HeaderStyle headerType;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String title;

  /**
   * Parameters carry prefixes that the fields drop or rename, for example ivDeviceIcon becomes
   * deviceIcon, rbList becomes listRadioButton and segmentHeader becomes headerSegmentedGroup.
   */
  protected LayoutMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivDeviceIcon, ImageView ivHeaderActionIcon,
      ImageView ivHeaderActionIconTwo, RadioButton rbList, RadioButton rbMap,
      SegmentedGroup segmentHeader, TextView tvHeaderSmallTitle, TextView tvHeaderSubTitle,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBarrier = barrier;
    this.deviceIcon = ivDeviceIcon;
    this.headerActionIcon = ivHeaderActionIcon;
    this.headerActionIconTwo = ivHeaderActionIconTwo;
    this.listRadioButton = rbList;
    this.mapRadioButton = rbMap;
    this.headerSegmentedGroup = segmentHeader;
    this.headerSmallTitleText = tvHeaderSmallTitle;
    this.headerSubTitleText = tvHeaderSubTitle;
    this.headerTitleText = tvHeaderTitle;
  }

  @NonNull
  public static LayoutMainHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainHeaderBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Named bind here, unlike the bindView helpers of the other bindings; it wraps an existing view
   * without inflating.
   */
  public static LayoutMainHeaderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMainHeaderBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_header, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutMainHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (LayoutMainHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_header);
  }

  @Nullable
  public Drawable getIcon() {
    // Returns whatever a setter last stored, or null before any.
    return icon;
  }

  /**
   * Abstract; the getter only reflects a new icon if the implementing setter writes the icon
   * field.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  /**
   * Returns 0.0f until a setter has stored a value.
   */
  public float getHeight() {
    return height;
  }

  public abstract void setHeight(float height);

  @Nullable
  public HeaderStyle getHeaderType() {
    return headerType;
  }

  /**
   * Abstract; getHeaderType reads back only what the implementation stores in headerType.
   */
  public abstract void setHeaderType(@Nullable HeaderStyle headerType);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);
}

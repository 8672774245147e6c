/*
 * Abstract binding for the layout_end_point_status_item layout. It exposes an icon ImageView, a
 * SwitchCompat and two TextViews, plus two bindable properties, title and icon. Getters read the
 * protected fields directly, while the setters are abstract, so a concrete subclass decides how a
 * new value marks the binding dirty and reaches the views. Instances come from the inflate and
 * bind factories, which default the binding component through DataBindingUtil.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class LayoutEndPointStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avIcon;

  @NonNull
  public final SwitchCompat avSwitch;

  @NonNull
  public final TextView avTextStatus;

  @NonNull
  public final TextView avTitle;

  @Bindable
  protected String title;

  /**
   * Tracked the same way as title, with its own property id.
   */
  @Bindable
  protected Drawable icon;

  protected LayoutEndPointStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avIcon, SwitchCompat avSwitch, TextView avTextStatus,
      TextView avTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avIcon = avIcon;
    this.avSwitch = avSwitch;
    this.avTextStatus = avTextStatus;
    this.avTitle = avTitle;
  }

  @NonNull
  public static LayoutEndPointStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEndPointStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEndPointStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<LayoutEndPointStatusItemBinding>inflateInternal(inflater, R.layout.layout_end_point_status_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEndPointStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEndPointStatusItemBinding>inflateInternal(inflater, R.layout.layout_end_point_status_item, root, attachToRoot, component);
  }

  public static LayoutEndPointStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndPointStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_end_point_status_item.
    return (LayoutEndPointStatusItemBinding)bind(component, view, R.layout.layout_end_point_status_item);
  }

  @Nullable
  public String getTitle() {
    // Returns the field as is: null unless a setter has stored a value.
    return title;
  }

  /**
   * Abstract so the implementing binding can record the change and request a rebind. Callers
   * should use it rather than writing the field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  /**
   * Same contract as setTitle, applied to the icon property.
   */
  public abstract void setIcon(@Nullable Drawable icon);
}

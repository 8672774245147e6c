/*
 * Wraps the layout_device_alerts_section views as typed fields and adds two bindable variables, a
 * String text and a Drawable icon. The setters for these variables are abstract, so a concrete
 * subclass supplies the behaviour of setText and setIcon. The getters here only read back the
 * protected fields. Each static factory ends in bind or inflateInternal with
 * R.layout.layout_device_alerts_section, and the plain variants supply the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class LayoutDeviceAlertsSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout alertButton;

  @NonNull
  public final TextView alertCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is protected so the concrete subclass's setText can store the value. It starts as
   * null, because the constructor never assigns it.
   */
  @Bindable
  protected String text;

  @Bindable
  protected Drawable icon;

  /**
   * The parameter layoutDeviceAlertSectionConstraint is stored as alertButton, and
   * tvAttemptsNumber is stored as alertCount. Only argument position connects each view to its
   * field.
   */
  protected LayoutDeviceAlertsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow,
      ConstraintLayout layoutDeviceAlertSectionConstraint, TextView tvAttemptsNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.alertButton = layoutDeviceAlertSectionConstraint;
    this.alertCount = tvAttemptsNumber;
    this.tvTitle = tvTitle;
  }

  public static LayoutDeviceAlertsSectionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceAlertsSectionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from layout_device_alerts_section, since that id
    // selects the binding class.
    return (LayoutDeviceAlertsSectionBinding) bind(component, view, R.layout.layout_device_alerts_section);
  }

  @NonNull
  public static LayoutDeviceAlertsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeviceAlertsSectionBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceAlertsSectionBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutDeviceAlertsSectionBinding) inflateInternal(inflater, R.layout.layout_device_alerts_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceAlertsSectionBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attachment, the section is returned standalone, and the caller must
    // add it to a parent.
    return (LayoutDeviceAlertsSectionBinding) inflateInternal(inflater, R.layout.layout_device_alerts_section, null, false, component);
  }

  /**
   * This method is abstract, so its effect on the views depends on the concrete subclass. Null is
   * allowed.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns whatever was last stored in the field, or null if setText has never assigned it.
    return this.text;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    // Stays null until setIcon stores a value, because nothing in this class assigns the icon
    // field.
    return this.icon;
  }
}

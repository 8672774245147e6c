/*
 * Typed base for the layout_main_header_parental header. It combines sixteen final view references
 * with five bindable values: subtitle, title, icon, header height and header mode. The setters are
 * abstract and left to a subclass, and the getters here return the stored field. A containing
 * binding such as DevicesBindingImpl sets these values and then runs this binding's pending work.
 * The inflate and bind overloads create or attach the header, and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class LayoutMainHeaderParentalBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup ageFilterRadioGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final RelativeLayout deviceState;

  @NonNull
  public final RelativeLayout editUserHeaderContent;

  @NonNull
  public final ImageView ivDeviceConnectivity;

  @NonNull
  public final ImageView ivDeviceEdit;

  @NonNull
  public final ImageView ivDeviceState;

  @NonNull
  public final ImageView ivHeaderActionIcon;

  @NonNull
  public final ImageView ivHeaderActionIconTwo;

  @NonNull
  public final TextView parentalFullUserName;

  @NonNull
  public final TextView parentalInitialsUserName;

  @NonNull
  public final TextView parentalTitle;

  @NonNull
  public final TextView tvHeaderSmallTitle;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Null until a subclass setter stores a value, and getSubTitle returns it as is.
   */
  @Bindable
  protected String subTitle;

  @Bindable
  protected String title;

  @Bindable
  protected Drawable icon;

  /**
   * A float that is 0 until set. DevicesBindingImpl sets it from getDimension, which returns
   * pixels.
   */
  @Bindable
  protected float headerHeight;

  /**
   * The value comes from the header package's HeaderStyle and is only stored and returned here.
   */
  @Bindable
  protected header.HeaderStyle headerMode;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and every view argument is stored exactly
   * as given.
   */
  protected LayoutMainHeaderParentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup ageFilterRadioGroup, ImageView avatarImage,
      RelativeLayout circle, RelativeLayout deviceState, RelativeLayout editUserHeaderContent,
      ImageView ivDeviceConnectivity, ImageView ivDeviceEdit, ImageView ivDeviceState,
      ImageView ivHeaderActionIcon, ImageView ivHeaderActionIconTwo, TextView parentalFullUserName,
      TextView parentalInitialsUserName, TextView parentalTitle, TextView tvHeaderSmallTitle,
      TextView tvHeaderSubTitle, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageFilterRadioGroup = ageFilterRadioGroup;
    this.avatarImage = avatarImage;
    this.circle = circle;
    this.deviceState = deviceState;
    this.editUserHeaderContent = editUserHeaderContent;
    this.ivDeviceConnectivity = ivDeviceConnectivity;
    this.ivDeviceEdit = ivDeviceEdit;
    this.ivDeviceState = ivDeviceState;
    this.ivHeaderActionIcon = ivHeaderActionIcon;
    this.ivHeaderActionIconTwo = ivHeaderActionIconTwo;
    this.parentalFullUserName = parentalFullUserName;
    this.parentalInitialsUserName = parentalInitialsUserName;
    this.parentalTitle = parentalTitle;
    this.tvHeaderSmallTitle = tvHeaderSmallTitle;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Implemented by a subclass; this class only reads the field back through getSubTitle.
   */
  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return subTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Takes any Drawable. DevicesBindingImpl passes one loaded from the root view's context.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  /**
   * Callers pass pixels, as from Resources.getDimension, since no unit conversion happens in this
   * class.
   */
  public abstract void setHeaderHeight(float headerHeight);

  public float getHeaderHeight() {
    return headerHeight;
  }

  /**
   * Nullable, so a null mode can be stored, and getHeaderMode would then return null.
   */
  public abstract void setHeaderMode(@Nullable header.HeaderStyle headerMode);

  @Nullable
  public header.HeaderStyle getHeaderMode() {
    return headerMode;
  }

  @NonNull
  public static LayoutMainHeaderParentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainHeaderParentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the header is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainHeaderParentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_header_parental, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMainHeaderParentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_header_parental, null, false, component);
  }

  public static LayoutMainHeaderParentalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainHeaderParentalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for the view, and the result is cast
    // to this type.
    return (LayoutMainHeaderParentalBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_header_parental);
  }
}

/*
 * Exposes typed references to the views of the fragment_main_edit_user_info layout: six
 * RelativeLayout rows named as buttons, several ImageView indicators and TextView labels, a
 * MaterialButton, and a nested header binding. Callers read these fields directly to update labels
 * or attach listeners, and they do so after obtaining the binding from one of the static
 * factories. Each factory ends in bind or inflateInternal with
 * R.layout.fragment_main_edit_user_info. The plain variants only supply DataBindingUtil's default
 * component to the deprecated overloads that take a component.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentMainEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bedClickIndicator;

  @NonNull
  public final TextView bedSwitchText;

  /**
   * The button fields here are RelativeLayout containers, not button widgets, so any listener or
   * state set on them applies to the whole container.
   */
  @NonNull
  public final RelativeLayout buttonAgeFilter;

  @NonNull
  public final RelativeLayout buttonBedTime;

  @NonNull
  public final RelativeLayout buttonDailyLimit;

  @NonNull
  public final RelativeLayout buttonDeviceButton;

  @NonNull
  public final RelativeLayout buttonServices;

  @NonNull
  public final RelativeLayout buttonTimeLimits;

  @NonNull
  public final ImageView clickIndicator;

  @NonNull
  public final MaterialButton connectivityActivationButton;

  @NonNull
  public final TextView countDevices;

  @NonNull
  public final ImageView dailyLimitClickIndicator;

  /**
   * This field holds a nested binding rather than a view, so views inside the parental header are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutMainHeaderParentalBinding layoutHeader;

  @NonNull
  public final ImageView offTimeClickIndicator;

  @NonNull
  public final TextView offtimeSwitchText;

  /**
   * This field is filled from the constructor parameter text3, and textFour below comes from
   * text4.
   */
  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * The constructor takes seventeen view arguments, many of the same type: seven TextViews and
   * ImageViews and six RelativeLayouts. The compiler cannot catch a swap between same-typed
   * arguments, so their order must match the field assignments exactly.
   */
  protected FragmentMainEditUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bedClickIndicator, TextView bedSwitchText,
      RelativeLayout buttonAgeFilter, RelativeLayout buttonBedTime,
      RelativeLayout buttonDailyLimit, RelativeLayout buttonDeviceButton,
      RelativeLayout buttonServices, RelativeLayout buttonTimeLimits, ImageView clickIndicator,
      MaterialButton connectivityActivationButton, TextView countDevices,
      ImageView dailyLimitClickIndicator, LayoutMainHeaderParentalBinding layoutHeader,
      ImageView offTimeClickIndicator, TextView offtimeSwitchText, TextView text3,
      TextView text4) {
    // The base constructor has to run first; it records the component, the root view and the local
    // field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bedClickIndicator = bedClickIndicator;
    this.bedSwitchText = bedSwitchText;
    this.buttonAgeFilter = buttonAgeFilter;
    this.buttonBedTime = buttonBedTime;
    this.buttonDailyLimit = buttonDailyLimit;
    this.buttonDeviceButton = buttonDeviceButton;
    this.buttonServices = buttonServices;
    this.buttonTimeLimits = buttonTimeLimits;
    this.clickIndicator = clickIndicator;
    this.connectivityActivationButton = connectivityActivationButton;
    this.countDevices = countDevices;
    this.dailyLimitClickIndicator = dailyLimitClickIndicator;
    this.layoutHeader = layoutHeader;
    this.offTimeClickIndicator = offTimeClickIndicator;
    this.offtimeSwitchText = offtimeSwitchText;
    this.textThree = text3;
    this.textFour = text4;
  }

  public static FragmentMainEditUserInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainEditUserInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_main_edit_user_info, because that
    // id tells the base class which binding to build for the view.
    return (FragmentMainEditUserInfoBinding) bind(component, view, R.layout.fragment_main_edit_user_info);
  }

  @NonNull
  public static FragmentMainEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainEditUserInfoBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload. attachToRoot decides
    // whether root becomes the parent or only supplies layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainEditUserInfoBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentMainEditUserInfoBinding) inflateInternal(inflater, R.layout.fragment_main_edit_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainEditUserInfoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the new view tree without a parent, and the layout parameters
    // of its top element are not applied.
    return (FragmentMainEditUserInfoBinding) inflateInternal(inflater, R.layout.fragment_main_edit_user_info, null, false, component);
  }
}

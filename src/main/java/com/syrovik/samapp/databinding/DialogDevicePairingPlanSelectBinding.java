/*
 * Gives the dialog's code typed access to the plan-select layout: a next control built as a
 * ConstraintLayout, a checkbox, a close icon, two option containers each with an icon holder, and
 * a step title. Static factories either attach to an existing root view through
 * ViewDataBinding.bind or inflate R.layout.dialog_device_pairing_plan_select through
 * inflateInternal. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class DialogDevicePairingPlanSelectBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout rather than a Button, so code using it gets only View and layout
   * methods, not button-specific ones.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final CheckBox enforceAvCheckbox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout parentalContainer;

  @NonNull
  public final RelativeLayout parentalIcContainer;

  @NonNull
  public final LinearLayout securityContainer;

  @NonNull
  public final RelativeLayout securityIcContainer;

  @NonNull
  public final TextView stepTitle;

  /**
   * Takes the eight views in field order; swapping two same-typed arguments, such as the two
   * LinearLayout or the two RelativeLayout containers, still compiles but stores the wrong view in
   * each field.
   */
  protected DialogDevicePairingPlanSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnNext, CheckBox enforceAvCheckbox, ImageView ivClose,
      LinearLayout parentalContainer, RelativeLayout parentalIcContainer,
      LinearLayout securityContainer, RelativeLayout securityIcContainer, TextView stepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.enforceAvCheckbox = enforceAvCheckbox;
    this.ivClose = ivClose;
    this.parentalContainer = parentalContainer;
    this.parentalIcContainer = parentalIcContainer;
    this.securityContainer = securityContainer;
    this.securityIcContainer = securityIcContainer;
    this.stepTitle = stepTitle;
  }

  public static DialogDevicePairingPlanSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view should be the root of this dialog layout.
   */
  @Deprecated
  public static DialogDevicePairingPlanSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDevicePairingPlanSelectBinding)bind(component, view, R.layout.dialog_device_pairing_plan_select);
  }

  @NonNull
  public static DialogDevicePairingPlanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the tree's root.
   */
  @NonNull
  public static DialogDevicePairingPlanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDevicePairingPlanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDevicePairingPlanSelectBinding)inflateInternal(inflater, R.layout.dialog_device_pairing_plan_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDevicePairingPlanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDevicePairingPlanSelectBinding)inflateInternal(inflater, R.layout.dialog_device_pairing_plan_select, null, false, component);
  }
}

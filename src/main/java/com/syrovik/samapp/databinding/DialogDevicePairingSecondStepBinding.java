/*
 * Exposes the views of the dialog_device_pairing_second_step layout as final fields: a next
 * button, six single-digit code cells, a close icon and several text views. The static factories
 * either bind an existing view or inflate the layout. Each path funnels into ViewDataBinding.bind
 * or inflateInternal with R.layout.dialog_device_pairing_second_step and casts the result to this
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.syrovik.samapp.customs.SquareTextView;

public abstract class DialogDevicePairingSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  /**
   * The six digit cells etDigit1 to etDigit6 are separate fields, so code that reads or clears the
   * whole code must touch each of them in order.
   */
  @NonNull
  public final SquareTextView etDigit1;

  @NonNull
  public final SquareTextView etDigit2;

  @NonNull
  public final SquareTextView etDigit3;

  @NonNull
  public final SquareTextView etDigit4;

  @NonNull
  public final SquareTextView etDigit5;

  @NonNull
  public final SquareTextView etDigit6;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is filled from the constructor parameter stepDesc, not from a parameter of the same
   * name.
   */
  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStartOver;

  protected DialogDevicePairingSecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, SquareTextView etDigit1,
      SquareTextView etDigit2, SquareTextView etDigit3, SquareTextView etDigit4,
      SquareTextView etDigit5, SquareTextView etDigit6, ImageView ivClose, TextView stepDesc,
      TextView stepTitle, TextView tvDone, TextView tvMessage, TextView tvStartOver) {
    // The superclass records the root view and the observable local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etDigit1 = etDigit1;
    this.etDigit2 = etDigit2;
    this.etDigit3 = etDigit3;
    this.etDigit4 = etDigit4;
    this.etDigit5 = etDigit5;
    this.etDigit6 = etDigit6;
    this.ivClose = ivClose;
    // The parameter named stepDesc lands in tvCodeLabel, so a caller passing arguments by position
    // must put the code-label view in that slot.
    this.tvCodeLabel = stepDesc;
    this.stepTitle = stepTitle;
    this.tvDone = tvDone;
    this.tvMessage = tvMessage;
    this.tvStartOver = tvStartOver;
  }

  public static DialogDevicePairingSecondStepBinding bindView(@NonNull View view) {
    // Delegates with the default component; the cast in bindViewWithComponent assumes the view
    // came from dialog_device_pairing_second_step.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDevicePairingSecondStepBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    return (DialogDevicePairingSecondStepBinding)bind(component, view, R.layout.dialog_device_pairing_second_step);
  }

  @NonNull
  public static DialogDevicePairingSecondStepBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDevicePairingSecondStepBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated views
    // are also added to root.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDevicePairingSecondStepBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogDevicePairingSecondStepBinding)inflateInternal(inflater, R.layout.dialog_device_pairing_second_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDevicePairingSecondStepBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the root view's XML layout parameters unresolved
    // until it is added to a parent.
    return (DialogDevicePairingSecondStepBinding)inflateInternal(inflater, R.layout.dialog_device_pairing_second_step, null, false, component);
  }
}

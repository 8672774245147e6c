/*
 * Holds typed references to the ten views of the first device-pairing dialog layout and gives
 * static ways to get a binding for it. The inflate overloads without a component fill in the
 * default component from DataBindingUtil and chain to the deprecated overloads. Those inflate
 * dialog_device_pairing_first_step through ViewDataBinding. The bind pair does the same for a view
 * that already exists. A subclass finds the views and hands them to the constructor, which stores
 * them in final fields.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class DevicePairingFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final CheckBox enforceAvCheckbox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRequestAgain;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView tvBtnNextText;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSkip;

  /**
   * The views must be passed in this parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected DevicePairingFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNext, CheckBox enforceAvCheckbox, ImageView ivClose,
      LinearLayout llRequestAgain, TextView stepTitle, TextView tvBtnNextText,
      TextView tvClickHere, TextView tvMessage, TextView tvQuestion, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.enforceAvCheckbox = enforceAvCheckbox;
    this.ivClose = ivClose;
    this.llRequestAgain = llRequestAgain;
    this.stepTitle = stepTitle;
    this.tvBtnNextText = tvBtnNextText;
    this.tvClickHere = tvClickHere;
    this.tvMessage = tvMessage;
    this.tvQuestion = tvQuestion;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static DevicePairingFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DevicePairingFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicePairingFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_device_pairing_first_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DevicePairingFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, which matches the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_device_pairing_first_step, null, false, component);
  }

  public static DevicePairingFirstStepBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicePairingFirstStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from dialog_device_pairing_first_step.
    return (DevicePairingFirstStepBinding) ViewDataBinding.bind(component, view, R.layout.dialog_device_pairing_first_step);
  }
}

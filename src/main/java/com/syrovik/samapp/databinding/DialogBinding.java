/*
 * Exposes the views of the dialog layout (two Material buttons, a message text and a title text)
 * as public final fields, so callers can set text and listeners directly. Each inflate overload
 * ends in inflateInternal with the dialog layout id, and the shorter ones fill in the default
 * binding component. bind wraps a view that was already inflated from that layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Subclasses resolve the views and pass them in this order; _localFieldCount is forwarded to the
   * base class to size its observed-field slots.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dialogButtonFirst, MaterialButton dialogButtonSecond, TextView dialogText,
      TextView dialogTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = dialogButtonFirst;
    this.secondButton = dialogButtonSecond;
    this.dialogText = dialogText;
    this.dialogTitleText = dialogTitleText;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the dialog view is not added to
   * it.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view comes back unattached.
   */
  @Deprecated
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.dialog, null, false, component);
  }

  public static DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the dialog layout id and narrows it to this type.
    return (DialogBinding)bind(component, view, be.telenet.safespot.R.layout.dialog);
  }
}

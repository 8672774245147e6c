/*
 * Base binding for dialog_device_pairing_last_step that keeps its three views as public final
 * fields, set once by the constructor a subclass calls.
 */
package com.syrovik.samapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_device_pairing_last_step: the close icon, the message and the button
 * that ends the pairing.
 */
public abstract class DevicePairingLastStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  /**
   * The views arrive already found; _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field tracking by it.
   */
  protected DevicePairingLastStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNext, ImageView ivClose, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }
}

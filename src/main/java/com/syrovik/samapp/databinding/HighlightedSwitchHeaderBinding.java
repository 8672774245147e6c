/*
 * Exposes the switch and its text label from the highlighted switch header layout as typed fields.
 * The inflate overloads build that layout, with or without a parent, and return the binding, and
 * bind wraps an existing view from it. Calls without a component argument fill in
 * DataBindingUtil's default component before reaching ViewDataBinding.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so callers obtain instances only through inflate or bind.
 */
public abstract class HighlightedSwitchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Switch offTimeSwitch;

  @NonNull
  public final TextView offTimeSwitchText;

  /**
   * Passes the local field count to the base class and keeps the two view references as given.
   */
  protected HighlightedSwitchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch offTimeSwitch, TextView offTimeSwitchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offTimeSwitch = offTimeSwitch;
    this.offTimeSwitchText = offTimeSwitchText;
  }

  /**
   * Delegates with the default component, which ends in inflation with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static HighlightedSwitchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightedSwitchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightedSwitchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads name the same layout resource, so the binding's two fields always
    // match the views it created.
    return ViewDataBinding.<HighlightedSwitchHeaderBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_highlighted_switch_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighlightedSwitchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HighlightedSwitchHeaderBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_highlighted_switch_header, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere from the highlighted switch header layout, giving
   * typed access without inflating again.
   */
  public static HighlightedSwitchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightedSwitchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighlightedSwitchHeaderBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.layout_highlighted_switch_header);
  }
}

/*
 * Declares the three views of the indicator_state layout, a ConstraintLayout with a connectivity
 * icon and a state icon, and offers static inflate and bind entry points. The inflate overloads
 * without a component call the deprecated ones with DataBindingUtil's default component, and those
 * call ViewDataBinding.inflateInternal. The bind overloads follow the same pattern through
 * ViewDataBinding.bind. A subclass supplies the mapped views to the protected constructor, which
 * keeps them in public final fields.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IndicatorStateBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout indicatorStateLayout;

  @androidx.annotation.NonNull
  public final ImageView ivDeviceConnectivity;

  @androidx.annotation.NonNull
  public final ImageView ivDeviceState;

  protected IndicatorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout indicatorStateLayout, ImageView ivDeviceConnectivity,
      ImageView ivDeviceState) {
    // The local field count goes to ViewDataBinding; the three views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorStateLayout = indicatorStateLayout;
    this.ivDeviceConnectivity = ivDeviceConnectivity;
    this.ivDeviceState = ivDeviceState;
  }

  @androidx.annotation.NonNull
  public static IndicatorStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IndicatorStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and attachToRoot false, so the returned root is not yet in
    // a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IndicatorStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates indicator_state under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.indicator_state, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IndicatorStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and without attaching, using the given component.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.indicator_state, null, false, component);
  }

  public static IndicatorStateBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component for the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorStateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding for an existing indicator_state view, cast to this type.
    return (IndicatorStateBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.indicator_state);
  }
}

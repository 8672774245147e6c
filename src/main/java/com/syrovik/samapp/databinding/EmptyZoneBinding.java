/*
 * Gives typed access to the layout_empty_zone layout, exposing no views or variables of its own.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyZoneBinding extends ViewDataBinding {
  protected EmptyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as it is created.
    return ViewDataBinding.<EmptyZoneBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_empty_zone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyZoneBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_empty_zone, null, false, component);
  }

  public static EmptyZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind for this layout id is cast to this type.
    return (EmptyZoneBinding)bind(component, view, be.telenet.safespot.R.layout.layout_empty_zone);
  }
}

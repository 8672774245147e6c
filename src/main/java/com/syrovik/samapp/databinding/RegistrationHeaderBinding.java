/*
 * Represents layout_registration_header. It has one ImageView field, fixed at construction, and
 * one bindable Drawable, headerDrawable, with a concrete getter and an abstract setter. The static
 * inflate and bind overloads all resolve that layout id, using the default component unless one is
 * passed.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIconView;

  /**
   * Stored by the concrete setter. It stays null until a drawable is set, and null is an accepted
   * value.
   */
  @Bindable
  protected Drawable headerDrawable;

  protected RegistrationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is fixed for the binding's lifetime, while the drawable shown in it can change
    // through the setter.
    this.headerIconView = ivHeaderIcon;
  }

  @Nullable
  public Drawable getHeaderDrawable() {
    return headerDrawable;
  }

  public abstract void setHeaderDrawable(@Nullable Drawable headerDrawable);

  @NonNull
  public static RegistrationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated header is added to root immediately.
    return ViewDataBinding.<RegistrationHeaderBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_registration_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegistrationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationHeaderBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.layout_registration_header, null, false, component);
  }

  public static RegistrationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind for this layout id is cast to this type.
    return (RegistrationHeaderBinding)bind(component, view, be.telenet.safespot.R.layout.layout_registration_header);
  }
}

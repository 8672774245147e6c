/*
 * Exposes one bindable string, userName, for the activity_parental_control_user layout, plus
 * static inflate and bind overloads for that layout. Reading goes through getUserName here.
 * Writing is abstract, so a concrete subclass decides how a new value is stored and pushed to the
 * views.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ParentalControlUserBinding extends ViewDataBinding {
  /**
   * The field is protected so the concrete setter can store the value here. null is allowed, as
   * the getter and setter annotations show.
   */
  @Bindable
  protected String userName;

  protected ParentalControlUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getUserName() {
    // Returns whatever the setter last stored, which is null until the setter is called.
    return userName;
  }

  public abstract void setUserName(@Nullable String userName);

  @NonNull
  public static ParentalControlUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentalControlUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentalControlUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as it is created.
    return ViewDataBinding.<ParentalControlUserBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.activity_parental_control_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ParentalControlUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParentalControlUserBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.activity_parental_control_user, null, false, component);
  }

  public static ParentalControlUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentalControlUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind for this layout id is cast to this type.
    return (ParentalControlUserBinding)bind(component, view, be.telenet.safespot.R.layout.activity_parental_control_user);
  }
}

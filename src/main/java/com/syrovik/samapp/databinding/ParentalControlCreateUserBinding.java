/*
 * Abstract binding base for the create-user activity layout: it holds the layout's fragment
 * container view and a bindable label string, and provides static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with activity_parental_control_create_user. The
 * bind overloads use ViewDataBinding.bind for an already inflated view, and the short forms supply
 * DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import be.telenet.safespot.R;

public abstract class ParentalControlCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Backing value for getLabel. setLabel is abstract, so storing the value and refreshing views is
   * left to the implementing subclass.
   */
  @Bindable
  protected String mLabel;

  protected ParentalControlCreateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ParentalControlCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentalControlCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentalControlCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout extends this type.
    return (ParentalControlCreateUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_parental_control_create_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ParentalControlCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ParentalControlCreateUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_parental_control_create_user, null, false, component);
  }

  public static ParentalControlCreateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentalControlCreateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ParentalControlCreateUserBinding) ViewDataBinding.bind(component, view, R.layout.activity_parental_control_create_user);
  }
}

/*
 * Declares the views of the fragment_check_wifi layout as final fields and provides static ways to
 * obtain a binding for it. The inflate overloads inflate that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view through
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones. The constructor only stores views that a concrete subclass
 * supplies after mapping the layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syrovik.samapp.customs.DynamicButton;

public abstract class FragmentCheckWifiBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DynamicButton checkWifiButton;

  @androidx.annotation.NonNull
  public final TextView connectedToText;

  @androidx.annotation.NonNull
  public final TextView networkNameText;

  @androidx.annotation.NonNull
  public final RegistrationHeaderBinding layoutHeader;

  @androidx.annotation.NonNull
  public final LinearLayout contentContainer;

  /**
   * Parameter names differ from field names: fragmentCheckWifiConnectedTo fills connectedToText,
   * fragmentCheckWifiNetworkName fills networkNameText, and llContentContainer fills
   * contentContainer.
   */
  protected FragmentCheckWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicButton checkWifiButton, TextView fragmentCheckWifiConnectedTo,
      TextView fragmentCheckWifiNetworkName, RegistrationHeaderBinding layoutHeader,
      LinearLayout llContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkWifiButton = checkWifiButton;
    this.connectedToText = fragmentCheckWifiConnectedTo;
    this.networkNameText = fragmentCheckWifiNetworkName;
    this.layoutHeader = layoutHeader;
    this.contentContainer = llContentContainer;
  }

  @androidx.annotation.NonNull
  public static FragmentCheckWifiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentCheckWifiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with no parent and attachToRoot false, so the caller must
    // add the returned root to a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCheckWifiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates fragment_check_wifi into root (attaching it if attachToRoot is
    // true) and returns the binding for the new view tree.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_check_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCheckWifiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_check_wifi, null, false, component);
  }

  public static FragmentCheckWifiBinding bind(@androidx.annotation.NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckWifiBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up or creates the binding for view as the fragment_check_wifi layout and casts it to
    // this type.
    return (FragmentCheckWifiBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_check_wifi);
  }
}

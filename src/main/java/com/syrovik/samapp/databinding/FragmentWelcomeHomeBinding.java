/*
 * Holds the views of the welcome-home layout: connectivity and network-status rows, each made of a
 * container, an icon and a text. It also holds bindings for an included main header and an
 * included my-devices layout. The fields are public and final, set once by the constructor from
 * views that a subclass resolves. The inflate overloads all reach inflateInternal with the
 * fragment_welcome_home layout id, and the shorter ones supply the default component. bind wraps a
 * view already inflated from that layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelcomeHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectivityIcon;

  @NonNull
  public final ImageView networkStatusIcon;

  /**
   * Included layouts are exposed as their own bindings rather than raw views, so their fields and
   * rebinding go through those objects.
   */
  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final MyDevicesLayoutBinding layoutMyDevices;

  @NonNull
  public final LinearLayout connectivityContainer;

  @NonNull
  public final LinearLayout networkStatusContainer;

  @NonNull
  public final TextView connectivityText;

  @NonNull
  public final TextView networkStatusText;

  /**
   * The base class receives only the field count; the views are stored here in the given parameter
   * order.
   */
  protected FragmentWelcomeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnectivity, ImageView ivNetworkStatus,
      LayoutMainHeaderBinding layoutHeaderBinding, MyDevicesLayoutBinding layoutMyDevicesBinding,
      LinearLayout llConnectivity, LinearLayout llNetworkStatus, TextView tvConnectivity,
      TextView tvNetworkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectivityIcon = ivConnectivity;
    this.networkStatusIcon = ivNetworkStatus;
    this.layoutHeader = layoutHeaderBinding;
    this.layoutMyDevices = layoutMyDevicesBinding;
    this.connectivityContainer = llConnectivity;
    this.networkStatusContainer = llNetworkStatus;
    this.connectivityText = tvConnectivity;
    this.networkStatusText = tvNetworkStatus;
  }

  @NonNull
  public static FragmentWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is returned unattached.
   */
  @NonNull
  public static FragmentWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeHomeBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_welcome_home, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view comes back detached.
   */
  @Deprecated
  @NonNull
  public static FragmentWelcomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeHomeBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_welcome_home, null, false, component);
  }

  public static FragmentWelcomeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for the fragment_welcome_home layout id, narrowed to this type.
   */
  @Deprecated
  public static FragmentWelcomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelcomeHomeBinding)bind(component, view, be.telenet.safespot.R.layout.fragment_welcome_home);
  }
}

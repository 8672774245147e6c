/*
 * Holds typed references to the views with ids in the device overview fragment layout, so callers
 * reach the connectivity, security, header, indicator and device detail widgets without looking
 * them up by id. The static inflate overloads build the view tree from that layout resource and
 * return the binding, and bind attaches a binding to a view tree already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which choose the concrete instance for the layout.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract with a protected constructor, so instances come only from the static factories below,
 * never from direct construction by callers.
 */
public abstract class DeviceOverviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceDetails;

  @NonNull
  public final MaterialButton connectivityActivationButton;

  @NonNull
  public final ImageView connectivityIcon;

  @NonNull
  public final ImageView connectivityIconCheck;

  @NonNull
  public final ConstraintLayout connectivityLayout;

  @NonNull
  public final TextView connectivityTitle;

  @NonNull
  public final ImageView cyberIcon;

  @NonNull
  public final Switch cyberSwitch;

  @NonNull
  public final TextView cyberText;

  /**
   * Holds the binding of an included layout rather than a View; its own widgets are reached
   * through this object.
   */
  @NonNull
  public final IndicatorStateBinding indicator;

  @NonNull
  public final RelativeLayout indicatorsContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHeaderActionIcon;

  @NonNull
  public final ImageView ivHeaderActionIconTwo;

  /**
   * The four alert section fields share one binding type but each refers to its own included
   * instance, so setting values on one leaves the other three unchanged.
   */
  @NonNull
  public final LayoutDeviceAlertsSectionBinding layoutEndpointSecurity;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LayoutDeviceAlertsSectionBinding layoutNetworkAlerts;

  @NonNull
  public final LayoutDeviceAlertsSectionBinding layoutPasswordAlerts;

  @NonNull
  public final LayoutDeviceAlertsSectionBinding layoutWebAlerts;

  @NonNull
  public final MaterialButton securityButton;

  @NonNull
  public final MaterialButton securityButtonUnpair;

  @NonNull
  public final LinearLayout securityContainer;

  @NonNull
  public final TextView securityDetail;

  @NonNull
  public final ImageView securityIcon;

  @NonNull
  public final Switch securitySwitch;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView tvDeviceDetails;

  @NonNull
  public final TextView tvDeviceIP;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  protected DeviceOverviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeviceDetails,
      MaterialButton connectivityActivationButton, ImageView connectivityIcon,
      ImageView connectivityIconCheck, ConstraintLayout connectivityLayout,
      TextView connectivityTitle, ImageView cyberIcon, Switch cyberSwitch, TextView cyberText,
      IndicatorStateBinding indicator, RelativeLayout indicatorsContainer, ImageView ivArrow,
      ImageView ivHeaderActionIcon, ImageView ivHeaderActionIconTwo,
      LayoutDeviceAlertsSectionBinding layoutEndpointSecurity, ConstraintLayout layoutHeader,
      LayoutDeviceAlertsSectionBinding layoutNetworkAlerts,
      LayoutDeviceAlertsSectionBinding layoutPasswordAlerts,
      LayoutDeviceAlertsSectionBinding layoutWebAlerts, MaterialButton securityButton,
      MaterialButton securityButtonUnpair, LinearLayout securityContainer,
      TextView securityDetail, ImageView securityIcon, Switch securitySwitch,
      TextView securityText, TextView tvDeviceDetails, TextView tvDeviceIP, TextView tvDeviceMac,
      TextView tvHeaderSubTitle, TextView tvHeaderTitle) {
    // _localFieldCount tells the base class how many observed local fields it must track for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceDetails = clDeviceDetails;
    this.connectivityActivationButton = connectivityActivationButton;
    this.connectivityIcon = connectivityIcon;
    this.connectivityIconCheck = connectivityIconCheck;
    this.connectivityLayout = connectivityLayout;
    this.connectivityTitle = connectivityTitle;
    this.cyberIcon = cyberIcon;
    this.cyberSwitch = cyberSwitch;
    this.cyberText = cyberText;
    this.indicator = indicator;
    this.indicatorsContainer = indicatorsContainer;
    this.ivArrow = ivArrow;
    this.ivHeaderActionIcon = ivHeaderActionIcon;
    this.ivHeaderActionIconTwo = ivHeaderActionIconTwo;
    this.layoutEndpointSecurity = layoutEndpointSecurity;
    this.layoutHeader = layoutHeader;
    this.layoutNetworkAlerts = layoutNetworkAlerts;
    this.layoutPasswordAlerts = layoutPasswordAlerts;
    this.layoutWebAlerts = layoutWebAlerts;
    this.securityButton = securityButton;
    this.securityButtonUnpair = securityButtonUnpair;
    this.securityContainer = securityContainer;
    this.securityDetail = securityDetail;
    this.securityIcon = securityIcon;
    this.securitySwitch = securitySwitch;
    this.securityText = securityText;
    this.tvDeviceDetails = tvDeviceDetails;
    this.tvDeviceIP = tvDeviceIP;
    this.tvDeviceMac = tvDeviceMac;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Passes no parent and attachToRoot false through the two-argument overload, so the returned
   * root is not added to any view group.
   */
  @NonNull
  public static DeviceOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root is still used
   * to work out the layout parameters of the inflated root.
   */
  @NonNull
  public static DeviceOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly, so no cast is
    // needed here, unlike in bind below.
    return ViewDataBinding.<DeviceOverviewFragmentBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.device_overview_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceOverviewFragmentBinding>inflateInternal(inflater, be.telenet.safespot.R.layout.device_overview_fragment, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from the device overview fragment
   * layout, since the layout id is fixed in the overload this calls.
   */
  public static DeviceOverviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOverviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast down to this layout's
    // binding.
    return (DeviceOverviewFragmentBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.device_overview_fragment);
  }
}

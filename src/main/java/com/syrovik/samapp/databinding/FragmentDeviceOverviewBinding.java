/*
 * Holds typed references to the device overview screen's views that the code reaches by name.
 * These are action buttons, icons, switches, text labels, and nine DeviceDetailsLineBinding
 * objects, one per row of the device details section. Callers get an instance through the static
 * bind and inflate methods, which call ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with the fragment_device_overview layout id and cast the result. The constructor copies each
 * view it receives into a final field, so the set of references is fixed for the binding's
 * lifetime. Methods without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Subclasses must call the constructor with views in its exact parameter order; nothing here
 * checks which view ends up in which field.
 */
public abstract class FragmentDeviceOverviewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MaterialButton btnAntiVirus;

  @androidx.annotation.NonNull
  public final MaterialButton btnChildApp;

  @androidx.annotation.NonNull
  public final MaterialButton btnDeviceStatus;

  @androidx.annotation.NonNull
  public final MaterialButton btnPair;

  /**
   * deviceDetailsLayout is a ConstraintLayout, while deviceDetailsContainer further down is a
   * LinearLayout; they come from separate constructor parameters and are different views.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout deviceDetailsLayout;

  /**
   * The nine DeviceDetailsLineBinding fields are nested bindings rather than plain views, so a
   * row's own views are reached one level down through the nested binding's fields.
   */
  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsClass;

  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsHostName;

  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsIpv4;

  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsIpv6;

  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsMacAddress;

  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsNetworkZone;

  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsOs;

  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsProduct;

  @androidx.annotation.NonNull
  public final DeviceDetailsLineBinding deviceDetailsVendor;

  @androidx.annotation.NonNull
  public final ImageView antiVirusIcon;

  @androidx.annotation.NonNull
  public final ImageView childAppIcon;

  @androidx.annotation.NonNull
  public final ImageView deviceDetailsHandle;

  @androidx.annotation.NonNull
  public final ImageView deviceStatusIcon;

  @androidx.annotation.NonNull
  public final ImageView deviceTypeIcon;

  @androidx.annotation.NonNull
  public final LinearLayout deviceDetailsContainer;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final SwitchCompat switchCyberProtection;

  @androidx.annotation.NonNull
  public final SwitchCompat switchDeviceTracking;

  @androidx.annotation.NonNull
  public final SwitchCompat switchParentalControl;

  @androidx.annotation.NonNull
  public final TextView tvAntiVirusName;

  @androidx.annotation.NonNull
  public final TextView tvAntiVirusStatus;

  @androidx.annotation.NonNull
  public final TextView tvAntiVirusTitle;

  @androidx.annotation.NonNull
  public final TextView tvChildAppStatus;

  @androidx.annotation.NonNull
  public final TextView tvChildAppTitle;

  @androidx.annotation.NonNull
  public final TextView tvCyberProtection;

  @androidx.annotation.NonNull
  public final TextView tvDeviceDetails;

  @androidx.annotation.NonNull
  public final TextView tvDeviceName;

  @androidx.annotation.NonNull
  public final TextView tvDeviceStatus;

  @androidx.annotation.NonNull
  public final TextView tvDeviceStatusTitle;

  @androidx.annotation.NonNull
  public final TextView tvDeviceTracking;

  @androidx.annotation.NonNull
  public final TextView tvParentalControl;

  @androidx.annotation.NonNull
  public final TextView tvParentalControlViolation;

  /**
   * Some of the last fields are typed loosely: layoutAVProtection and layoutBlock are declared as
   * plain View, so only View methods are available on them without a cast.
   */
  @androidx.annotation.NonNull
  public final ImageView percentageImage;

  @androidx.annotation.NonNull
  public final View layoutAVProtection;

  @androidx.annotation.NonNull
  public final View layoutBlock;

  @androidx.annotation.NonNull
  public final LinearLayout userOwnerNameLayout;

  @androidx.annotation.NonNull
  public final TextView percentText;

  @androidx.annotation.NonNull
  public final TextView connectedDeviceUserName;

  @androidx.annotation.NonNull
  public final TextView zoneText;

  /**
   * Parameters are matched to fields by position only, not by name; for example
   * fragmentDeviceOverviewIvDeviceDetailsHandle becomes deviceDetailsHandle. Swapping two
   * parameters of the same type, such as two TextViews, still compiles but wires the wrong view
   * into each field.
   */
  protected FragmentDeviceOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton fragmentDeviceOverviewBtnAntiVirus,
      MaterialButton fragmentDeviceOverviewBtnChildApp,
      MaterialButton fragmentDeviceOverviewBtnDeviceStatus,
      MaterialButton fragmentDeviceOverviewBtnPair,
      ConstraintLayout fragmentDeviceOverviewClDeviceDetails,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsClass,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsHostName,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsIpv4,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsIpv6,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsMacAddress,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsNetworkZone,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsOs,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsProduct,
      DeviceDetailsLineBinding fragmentDeviceOverviewDeviceDetailsVendor,
      ImageView fragmentDeviceOverviewIvAntiVirus, ImageView fragmentDeviceOverviewIvChildApp,
      ImageView fragmentDeviceOverviewIvDeviceDetailsHandle,
      ImageView fragmentDeviceOverviewIvDeviceStatus,
      ImageView fragmentDeviceOverviewIvDeviceType,
      LinearLayout fragmentDeviceOverviewLlDeviceDetailsDetails, ScrollView fragmentDeviceOverviewSv,
      SwitchCompat fragmentDeviceOverviewSwitchCyberProtection,
      SwitchCompat fragmentDeviceOverviewSwitchDeviceTracking,
      SwitchCompat fragmentDeviceOverviewSwitchParentalControl,
      TextView fragmentDeviceOverviewTvAntiVirusName,
      TextView fragmentDeviceOverviewTvAntiVirusStatus,
      TextView fragmentDeviceOverviewTvAntiVirusTitle,
      TextView fragmentDeviceOverviewTvChildAppStatus,
      TextView fragmentDeviceOverviewTvChildAppTitle,
      TextView fragmentDeviceOverviewTvCyberProtection,
      TextView fragmentDeviceOverviewTvDeviceDetails,
      TextView fragmentDeviceOverviewTvDeviceName, TextView fragmentDeviceOverviewTvDeviceStatus,
      TextView fragmentDeviceOverviewTvDeviceStatusTitle,
      TextView fragmentDeviceOverviewTvDeviceTracking,
      TextView fragmentDeviceOverviewTvParentalControl,
      TextView fragmentDeviceOverviewTvParentalControlViolation, ImageView imagePercentage,
      View layoutDeviceOverviewAVProtection, View layoutDeviceOverviewBlock,
      LinearLayout layoutUserOwnerName, TextView textPercent, TextView userNameDeviceConnctedTo,
      TextView zone) {
    // The super call must precede every field assignment; the component, root and local field
    // count are handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here; dropping an assignment fails to compile,
    // because a final field must be set by every constructor.
    this.btnAntiVirus = fragmentDeviceOverviewBtnAntiVirus;
    this.btnChildApp = fragmentDeviceOverviewBtnChildApp;
    this.btnDeviceStatus = fragmentDeviceOverviewBtnDeviceStatus;
    this.btnPair = fragmentDeviceOverviewBtnPair;
    this.deviceDetailsLayout = fragmentDeviceOverviewClDeviceDetails;
    this.deviceDetailsClass = fragmentDeviceOverviewDeviceDetailsClass;
    this.deviceDetailsHostName = fragmentDeviceOverviewDeviceDetailsHostName;
    this.deviceDetailsIpv4 = fragmentDeviceOverviewDeviceDetailsIpv4;
    this.deviceDetailsIpv6 = fragmentDeviceOverviewDeviceDetailsIpv6;
    this.deviceDetailsMacAddress = fragmentDeviceOverviewDeviceDetailsMacAddress;
    this.deviceDetailsNetworkZone = fragmentDeviceOverviewDeviceDetailsNetworkZone;
    this.deviceDetailsOs = fragmentDeviceOverviewDeviceDetailsOs;
    this.deviceDetailsProduct = fragmentDeviceOverviewDeviceDetailsProduct;
    this.deviceDetailsVendor = fragmentDeviceOverviewDeviceDetailsVendor;
    this.antiVirusIcon = fragmentDeviceOverviewIvAntiVirus;
    this.childAppIcon = fragmentDeviceOverviewIvChildApp;
    this.deviceDetailsHandle = fragmentDeviceOverviewIvDeviceDetailsHandle;
    this.deviceStatusIcon = fragmentDeviceOverviewIvDeviceStatus;
    this.deviceTypeIcon = fragmentDeviceOverviewIvDeviceType;
    this.deviceDetailsContainer = fragmentDeviceOverviewLlDeviceDetailsDetails;
    this.scrollView = fragmentDeviceOverviewSv;
    this.switchCyberProtection = fragmentDeviceOverviewSwitchCyberProtection;
    this.switchDeviceTracking = fragmentDeviceOverviewSwitchDeviceTracking;
    this.switchParentalControl = fragmentDeviceOverviewSwitchParentalControl;
    this.tvAntiVirusName = fragmentDeviceOverviewTvAntiVirusName;
    this.tvAntiVirusStatus = fragmentDeviceOverviewTvAntiVirusStatus;
    this.tvAntiVirusTitle = fragmentDeviceOverviewTvAntiVirusTitle;
    this.tvChildAppStatus = fragmentDeviceOverviewTvChildAppStatus;
    this.tvChildAppTitle = fragmentDeviceOverviewTvChildAppTitle;
    this.tvCyberProtection = fragmentDeviceOverviewTvCyberProtection;
    this.tvDeviceDetails = fragmentDeviceOverviewTvDeviceDetails;
    this.tvDeviceName = fragmentDeviceOverviewTvDeviceName;
    this.tvDeviceStatus = fragmentDeviceOverviewTvDeviceStatus;
    this.tvDeviceStatusTitle = fragmentDeviceOverviewTvDeviceStatusTitle;
    this.tvDeviceTracking = fragmentDeviceOverviewTvDeviceTracking;
    this.tvParentalControl = fragmentDeviceOverviewTvParentalControl;
    this.tvParentalControlViolation = fragmentDeviceOverviewTvParentalControlViolation;
    // From here on the parameter names drop the fragmentDeviceOverview prefix, so the mapping to
    // fields has to be read line by line rather than inferred from names.
    this.percentageImage = imagePercentage;
    this.layoutAVProtection = layoutDeviceOverviewAVProtection;
    this.layoutBlock = layoutDeviceOverviewBlock;
    this.userOwnerNameLayout = layoutUserOwnerName;
    this.percentText = textPercent;
    this.connectedDeviceUserName = userNameDeviceConnctedTo;
    this.zoneText = zone;
  }

  /**
   * Expects the root of a view tree already inflated from fragment_device_overview and binds it
   * using the default component.
   */
  public static FragmentDeviceOverviewBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component-taking overloads, but the non-deprecated bind reaches it
   * with the default component, so a change here affects both.
   */
  @Deprecated
  public static FragmentDeviceOverviewBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the layout id selects which binding is built and
    // the cast narrows it to this class.
    return (FragmentDeviceOverviewBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_device_overview);
  }

  @androidx.annotation.NonNull
  public static FragmentDeviceOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentDeviceOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot. With attachToRoot true the inflated tree is added
    // to root; with false, root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentDeviceOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate overloads end in inflateInternal with the same layout id; only the parent, the
    // attach flag and the component differ.
    return (FragmentDeviceOverviewBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_device_overview, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentDeviceOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout params are
    // ignored until it is added to a parent.
    return (FragmentDeviceOverviewBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_device_overview, null, false, component);
  }
}

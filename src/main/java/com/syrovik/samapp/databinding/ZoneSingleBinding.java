/*
 * Abstract binding base for the zone_single layout: it exposes the layout's views and one included
 * binding as public final fields and provides static inflate and bind factories. The constructor
 * stores each view under a field name that differs from its parameter name. Each inflate form
 * reaches ViewDataBinding.inflateInternal with R.layout.zone_single, and each bind form reaches
 * ViewDataBinding.bind. DataBindingUtil's default component is used when none is given.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.syrovik.samapp.customs.CustomHorizontalSW;

public abstract class ZoneSingleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final FrameLayout zoneContainer;

  @NonNull
  public final CustomHorizontalSW horizontalSwitch;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView infoIcon;

  /**
   * A nested binding for an included layout rather than a view, so its content is set through that
   * binding.
   */
  @NonNull
  public final EmptyZoneBinding emptyZoneLayout;

  @NonNull
  public final RelativeLayout gridContainer;

  @NonNull
  public final TextView onlineDevicesText;

  @NonNull
  public final GridLayout zoneGridLayout;

  @NonNull
  public final TextView zoneNameText;

  protected ZoneSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerList, FrameLayout frmZoneContainer, CustomHorizontalSW horizontalSW,
      ImageView ivArrowLeft, ImageView ivArrowRight, ImageView ivInfo,
      EmptyZoneBinding layoutEmptyZone, RelativeLayout llGridContainer, TextView tvOnlineDevices,
      GridLayout zoneSingleGridLayout, TextView zoneSingleName) {
    // Fields take new names from the parameters, for example frmZoneContainer becomes
    // zoneContainer, ivInfo becomes infoIcon and zoneSingleName becomes zoneNameText. Callers must
    // use the field names.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerList = containerList;
    this.zoneContainer = frmZoneContainer;
    this.horizontalSwitch = horizontalSW;
    this.arrowLeft = ivArrowLeft;
    this.arrowRight = ivArrowRight;
    this.infoIcon = ivInfo;
    this.emptyZoneLayout = layoutEmptyZone;
    this.gridContainer = llGridContainer;
    this.onlineDevicesText = tvOnlineDevices;
    this.zoneGridLayout = zoneSingleGridLayout;
    this.zoneNameText = zoneSingleName;
  }

  @NonNull
  public static ZoneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for zone_single is a subclass of this type.
    return (ZoneSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zone_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZoneSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ZoneSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zone_single, null, false, component);
  }

  public static ZoneSingleBinding bind(@NonNull View view) {
    // For a view already inflated from zone_single; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZoneSingleBinding) ViewDataBinding.bind(component, view, R.layout.zone_single);
  }
}

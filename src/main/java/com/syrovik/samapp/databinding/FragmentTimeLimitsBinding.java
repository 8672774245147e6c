/*
 * Exposes the time limits screen's views as typed final fields. These include toggles for
 * weekdays, weekends and safe search, an off-time Switch with its text, set-all and set-single
 * controls, a category RecyclerView and a nested LayoutMainHeaderParentalBinding for the header.
 * Instances come only from the static bind and inflate methods, which call ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the fragment_time_limits layout id and cast the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTimeLimitsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout ageFilterContainer;

  @androidx.annotation.NonNull
  public final RecyclerView categoriesRecycler;

  @androidx.annotation.NonNull
  public final TextView itemCategoryName;

  /**
   * header is a nested binding, not a view; the header's own views are reached through that
   * binding's fields.
   */
  @androidx.annotation.NonNull
  public final LayoutMainHeaderParentalBinding header;

  @androidx.annotation.NonNull
  public final LinearLayout offTimeContainer;

  /**
   * Typed as the framework android.widget.Switch rather than SwitchCompat, so the value passed to
   * the constructor must be that type.
   */
  @androidx.annotation.NonNull
  public final Switch offTimeSwitch;

  @androidx.annotation.NonNull
  public final TextView offTimeSwitchText;

  @androidx.annotation.NonNull
  public final ToggleButton safeSearchToggle;

  @androidx.annotation.NonNull
  public final TextView timeLimitsNoCategory;

  @androidx.annotation.NonNull
  public final AppCompatButton timeLimitsSetAllButton;

  @androidx.annotation.NonNull
  public final ImageView timeLimitsSetAllIndicator;

  @androidx.annotation.NonNull
  public final TextView timeLimitsSetAllText;

  @androidx.annotation.NonNull
  public final RelativeLayout setSingleContainer;

  @androidx.annotation.NonNull
  public final AppCompatButton setSingleButton;

  @androidx.annotation.NonNull
  public final ImageView setSingleIndicator;

  @androidx.annotation.NonNull
  public final TextView switchOffText;

  @androidx.annotation.NonNull
  public final ToggleButton weekdaysToggle;

  @androidx.annotation.NonNull
  public final ToggleButton weekendsToggle;

  /**
   * Arguments are matched to fields by position: safeSearchEnable becomes safeSearchToggle and
   * timeLimitsSetSingle becomes setSingleContainer. Swapping two parameters of one type, such as
   * the weekdays and weekends toggles, still compiles but wires the views the wrong way round.
   */
  protected FragmentTimeLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ageFilterCategoryContainer, RecyclerView categoriesRecyclerView,
      TextView itemCategoryName, LayoutMainHeaderParentalBinding layoutHeader,
      LinearLayout offTimeContainer, Switch offTimeSwitch, TextView offTimeSwitchText,
      ToggleButton safeSearchEnable, TextView timeLimitsNoCategory,
      AppCompatButton timeLimitsSetAllButton, ImageView timeLimitsSetAllIndicator,
      TextView timeLimitsSetAllText, RelativeLayout timeLimitsSetSingle,
      AppCompatButton timeLimitsSetSingleButton, ImageView timeLimitsSetSingleIndicator,
      TextView timeLimitsSwitchOffText, ToggleButton timeLimitsWeekdays,
      ToggleButton timeLimitsWeekends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageFilterContainer = ageFilterCategoryContainer;
    this.categoriesRecycler = categoriesRecyclerView;
    // Where a parameter shares its field's name, as with itemCategoryName, offTimeContainer and
    // offTimeSwitch, the this qualifier is what makes the line set the field. Without it the
    // parameter would be assigned to itself and the final field left unset, which does not
    // compile.
    this.itemCategoryName = itemCategoryName;
    this.header = layoutHeader;
    this.offTimeContainer = offTimeContainer;
    this.offTimeSwitch = offTimeSwitch;
    this.offTimeSwitchText = offTimeSwitchText;
    this.safeSearchToggle = safeSearchEnable;
    this.timeLimitsNoCategory = timeLimitsNoCategory;
    this.timeLimitsSetAllButton = timeLimitsSetAllButton;
    this.timeLimitsSetAllIndicator = timeLimitsSetAllIndicator;
    this.timeLimitsSetAllText = timeLimitsSetAllText;
    this.setSingleContainer = timeLimitsSetSingle;
    this.setSingleButton = timeLimitsSetSingleButton;
    this.setSingleIndicator = timeLimitsSetSingleIndicator;
    this.switchOffText = timeLimitsSwitchOffText;
    this.weekdaysToggle = timeLimitsWeekdays;
    this.weekendsToggle = timeLimitsWeekends;
  }

  public static FragmentTimeLimitsBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeLimitsBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for the fragment_time_limits layout id to
    // this type.
    return (FragmentTimeLimitsBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_time_limits);
  }

  @androidx.annotation.NonNull
  public static FragmentTimeLimitsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the two-argument inflate, which uses a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentTimeLimitsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTimeLimitsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FragmentTimeLimitsBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_time_limits, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTimeLimitsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Detached inflation: with no parent, the root element's layout params are not applied.
    return (FragmentTimeLimitsBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_time_limits, null, false, component);
  }
}

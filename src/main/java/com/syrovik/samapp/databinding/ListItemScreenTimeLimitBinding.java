/*
 * Holds typed references to the seventeen views of a screen-time limit list row: a range slider
 * with minimum and maximum text views, two radio groups with six radio buttons, two image views,
 * and several text and container views. The constructor only stores the views that a concrete
 * subclass passes in. The static inflate and bind overloads fill in the default binding component
 * when none is given, then either inflate list_item_screen_time_limit or attach to a view already
 * inflated from it.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import io.apptik.widget.MultiSlider;

public abstract class ListItemScreenTimeLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockTimeText;

  @NonNull
  public final ImageView deleteTimeLimit;

  @NonNull
  public final TextView maxVal;

  @NonNull
  public final TextView minVal;

  /**
   * A MultiSlider from the io.apptik widget library; nothing here ties its values to minVal or
   * maxVal, so any label updates are left to the code that uses this binding.
   */
  @NonNull
  public final MultiSlider rangeSlider;

  @NonNull
  public final TextView restrictionText;

  @NonNull
  public final ImageView saveTl;

  @NonNull
  public final LinearLayout textRg;

  @NonNull
  public final RelativeLayout timeLimitSection;

  /**
   * tlDaysRadioGroup and tlRadioGroup are separate groups, so one button can be checked in each;
   * which buttons belong to which group is fixed by the layout, not here.
   */
  @NonNull
  public final RadioGroup tlDaysRadioGroup;

  @NonNull
  public final RadioButton tlGamingContent;

  @NonNull
  public final RadioButton tlMediaStraming;

  @NonNull
  public final RadioGroup tlRadioGroup;

  @NonNull
  public final RadioButton tlSocialMedia;

  @NonNull
  public final RadioButton tlTotal;

  @NonNull
  public final RadioButton tlWeekday;

  @NonNull
  public final RadioButton tlWeekend;

  /**
   * The seventeen views arrive in alphabetical order of their field names, and a subclass must
   * pass them in exactly this order; several share a type, so a swap would still compile and
   * silently bind the wrong view.
   */
  protected ListItemScreenTimeLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockTimeText, ImageView deleteTimeLimit, TextView maxVal,
      TextView minVal, MultiSlider rangeSlider, TextView restrictionText, ImageView saveTl,
      LinearLayout textRg, RelativeLayout timeLimitSection, RadioGroup tlDaysRadioGroup,
      RadioButton tlGamingContent, RadioButton tlMediaStraming, RadioGroup tlRadioGroup,
      RadioButton tlSocialMedia, RadioButton tlTotal, RadioButton tlWeekday,
      RadioButton tlWeekend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockTimeText = blockTimeText;
    this.deleteTimeLimit = deleteTimeLimit;
    this.maxVal = maxVal;
    this.minVal = minVal;
    this.rangeSlider = rangeSlider;
    this.restrictionText = restrictionText;
    this.saveTl = saveTl;
    this.textRg = textRg;
    this.timeLimitSection = timeLimitSection;
    this.tlDaysRadioGroup = tlDaysRadioGroup;
    this.tlGamingContent = tlGamingContent;
    this.tlMediaStraming = tlMediaStraming;
    this.tlRadioGroup = tlRadioGroup;
    this.tlSocialMedia = tlSocialMedia;
    this.tlTotal = tlTotal;
    this.tlWeekday = tlWeekday;
    this.tlWeekend = tlWeekend;
  }

  @NonNull
  public static ListItemScreenTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Like every overload without a component argument, this one uses DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemScreenTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemScreenTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here; root supplies layout parameters and becomes the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ListItemScreenTimeLimitBinding>inflateInternal(inflater, R.layout.list_item_screen_time_limit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemScreenTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached.
    return ViewDataBinding.<ListItemScreenTimeLimitBinding>inflateInternal(inflater, R.layout.list_item_screen_time_limit, null, false, component);
  }

  public static ListItemScreenTimeLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemScreenTimeLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one; the
    // lookup result is cast to this type.
    return (ListItemScreenTimeLimitBinding)bind(component, view, R.layout.list_item_screen_time_limit);
  }
}

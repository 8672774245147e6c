/*
 * Holds typed references to the views of the daily-limit dialog layout, so callers can reach its
 * two buttons, checkbox, picker container, hour and minute pickers and title without looking each
 * view up by id. Every static factory ends in one of two base-class calls, bind on an existing
 * view or inflateInternal on a new one, and both always pass R.layout.dialog_edit_daily_limit. The
 * non-deprecated entry points only add the default binding component. The class is abstract, so
 * the object these casts return is always an instance of a concrete subclass.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.google.android.material.button.MaterialButton;

public abstract class DialogEditDailyLimitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout containerPickers;

  @NonNull
  public final NumberPicker pickerHours;

  @NonNull
  public final NumberPicker pickerMinutes;

  @NonNull
  public final MaterialButton buttonSet;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored by position, not by name: cancel goes to buttonCancel and set goes to
   * buttonSet, so reordering the parameters would silently put the wrong view into a field.
   */
  protected DialogEditDailyLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel, CheckBox checkbox, LinearLayout containerPickers,
      NumberPicker pickerHours, NumberPicker pickerMinutes, MaterialButton set,
      TextView title) {
    // The base constructor has to run before the fields are assigned; it records the binding
    // component, the root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = cancel;
    this.checkbox = checkbox;
    this.containerPickers = containerPickers;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
    this.buttonSet = set;
    this.title = title;
  }

  public static DialogEditDailyLimitBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditDailyLimitBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from dialog_edit_daily_limit, because the layout
    // id passed here tells the base class which binding to produce.
    return (DialogEditDailyLimitBinding) bind(component, view, R.layout.dialog_edit_daily_limit);
  }

  @NonNull
  public static DialogEditDailyLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditDailyLimitBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root, while false only uses root to
    // resolve the layout parameters of the top element.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditDailyLimitBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogEditDailyLimitBinding) inflateInternal(inflater, R.layout.dialog_edit_daily_limit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditDailyLimitBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, and the layout
    // parameters of its top element are not resolved against any parent.
    return (DialogEditDailyLimitBinding) inflateInternal(inflater, R.layout.dialog_edit_daily_limit, null, false, component);
  }
}

/*
 * Exposes the views of the time_picker_dialog layout as final fields: cancel, delete and set
 * buttons, a checkbox, start and end time pickers, and two text views. The static factories bind
 * an existing view or inflate the layout. Every path ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.time_picker_dialog, cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatButton setButton;

  /**
   * timePickerEnd comes before timePickerStart both among the fields and in the constructor
   * parameters.
   */
  @NonNull
  public final TimePicker timePickerEnd;

  @NonNull
  public final TimePicker timePickerStart;

  @NonNull
  public final TextView title;

  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel, TextView categoryName, CheckBox checkbox, AppCompatButton delete,
      AppCompatButton set, TimePicker timePickerEnd, TimePicker timePickerStart, TextView title) {
    // The root view and observable local count go to the superclass before the eight view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameters cancel, delete and set map to cancelButton, deleteButton and
    // setButton; positional callers must keep the order cancel, categoryName, checkbox, delete,
    // set.
    this.cancelButton = cancel;
    this.categoryName = categoryName;
    this.checkbox = checkbox;
    this.deleteButton = delete;
    this.setButton = set;
    // The end picker is the sixth view argument and the start picker the seventh, so swapping them
    // would silently exchange the two times.
    this.timePickerEnd = timePickerEnd;
    this.timePickerStart = timePickerStart;
    this.title = title;
  }

  public static TimePickerDialogBinding bindView(@NonNull View view) {
    // The cast in bindViewWithComponent assumes the view came from time_picker_dialog.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePickerDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (TimePickerDialogBinding)bind(component, view, R.layout.time_picker_dialog);
  }

  @NonNull
  public static TimePickerDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimePickerDialogBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the dialog's root view.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimePickerDialogBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TimePickerDialogBinding)inflateInternal(inflater, R.layout.time_picker_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TimePickerDialogBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy, which a dialog can take as
    // its content view.
    return (TimePickerDialogBinding)inflateInternal(inflater, R.layout.time_picker_dialog, null, false, component);
  }
}

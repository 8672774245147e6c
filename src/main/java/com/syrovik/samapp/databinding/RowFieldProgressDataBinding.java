/*
 * Binds a progress row layout and exposes its progress bar and three text views as public final
 * fields. bind wraps an existing view, while inflate and inflateWithRoot create a new one. Each of
 * these three reaches ViewDataBinding through a deprecated variant that takes an explicit binding
 * component, with DataBindingUtil's default component filled in.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowFieldProgressDataBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView maxProgressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView progressText;

  /**
   * Parameter and field names differ: textFieldMaxProgress is stored as maxProgressText,
   * textFieldName as nameText, and textFieldProgress as progressText. The three TextView arguments
   * share one type, so passing them in another order compiles but stores each field against the
   * wrong view.
   */
  protected RowFieldProgressDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView textFieldMaxProgress, TextView textFieldName,
      TextView textFieldProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.maxProgressText = textFieldMaxProgress;
    this.nameText = textFieldName;
    this.progressText = textFieldProgress;
  }

  public static RowFieldProgressDataBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static RowFieldProgressDataBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RowFieldProgressDataBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.layout_row_field_progress_data);
  }

  @NonNull
  public static RowFieldProgressDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFieldProgressDataBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static RowFieldProgressDataBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the same layout resource as bindWithComponent, so inflated and bound views both map to
    // this class.
    return (RowFieldProgressDataBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.layout_row_field_progress_data, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static RowFieldProgressDataBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RowFieldProgressDataBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.layout_row_field_progress_data, null, false, component);
  }
}

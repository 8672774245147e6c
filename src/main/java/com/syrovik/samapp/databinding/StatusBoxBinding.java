/*
 * Binds the status_box layout, exposing two counter labels plus three bindable values: an icon, a
 * highlight flag and a text. Setters are abstract and getters return the protected fields, so a
 * value shows through a getter only after an implementing setter stores it there. Factories route
 * to ViewDataBinding.bind or inflateInternal with R.layout.status_box.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class StatusBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusCounter;

  @NonNull
  public final TextView statusCounterOutOf;

  @Bindable
  protected Drawable icon;

  /**
   * Boxed Boolean, so null (not set) is distinct from false.
   */
  @Bindable
  protected Boolean highlighted;

  @Bindable
  protected String text;

  /**
   * Only the two counter labels are stored here; the bindable fields are not set by this
   * constructor and start as null.
   */
  protected StatusBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusCounter, TextView statusCounterOutOf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusCounter = statusCounter;
    this.statusCounterOutOf = statusCounterOutOf;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  public abstract void setText(@Nullable String text);

  /**
   * Returns the field directly, with no lookup in the views, so it reports the last stored value
   * rather than what a view currently shows.
   */
  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  @Nullable
  public Boolean getHighlighted() {
    return highlighted;
  }

  @Nullable
  public String getText() {
    return text;
  }

  public static StatusBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusBoxBinding)bind(component, view, R.layout.status_box);
  }

  @NonNull
  public static StatusBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (StatusBoxBinding)inflateInternal(inflater, R.layout.status_box, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the given component; the bindable values stay unset until their setters
   * run.
   */
  @Deprecated
  @NonNull
  public static StatusBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (StatusBoxBinding)inflateInternal(inflater, R.layout.status_box, null, false, component);
  }
}

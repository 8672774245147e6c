/*
 * Binds the two views of layout_parental_header, an image and a title, and declares four bindable
 * variables: text, fraction, icon and a ParentalRule rule. The setters are abstract, so a concrete
 * subclass provides their behaviour. The getters return only the protected fields, which start at
 * their Java defaults because the constructor does not touch them. The static factories all end in
 * bind or inflateInternal with R.layout.layout_parental_header, and the plain variants add the
 * default component.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import parental.ParentalRule;

public abstract class LayoutParentalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView parentalImage;

  @NonNull
  public final TextView parentalTitle;

  @Bindable
  protected String text;

  /**
   * This field is a primitive float, so unlike the other three variables it can never be null, and
   * it reads 0.0f until setFraction stores something.
   */
  @Bindable
  protected float fraction;

  @Bindable
  protected Drawable icon;

  /**
   * Holds a ParentalRule object, and it stays null until setRule is called.
   */
  @Bindable
  protected ParentalRule rule;

  /**
   * Only the two views are passed in; the four bindable variables are left at their defaults, so
   * text, icon and rule are null and fraction is 0.0f.
   */
  protected LayoutParentalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView parentalImage, TextView parentalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentalImage = parentalImage;
    this.parentalTitle = parentalTitle;
  }

  public static LayoutParentalHeaderBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParentalHeaderBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from layout_parental_header, which is the id that
    // tells the base class what to bind.
    return (LayoutParentalHeaderBinding) bind(component, view, R.layout.layout_parental_header);
  }

  @NonNull
  public static LayoutParentalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutParentalHeaderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParentalHeaderBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutParentalHeaderBinding) inflateInternal(inflater, R.layout.layout_parental_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutParentalHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflation: with no root, the caller must add the returned view to a parent before
    // it is laid out.
    return (LayoutParentalHeaderBinding) inflateInternal(inflater, R.layout.layout_parental_header, null, false, component);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return this.text;
  }

  public abstract void setFraction(float fraction);

  public float getFraction() {
    // Returns 0.0f before any call to setFraction, because that is the default of a float field.
    return this.fraction;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return this.icon;
  }

  public abstract void setRule(@Nullable ParentalRule rule);

  @Nullable
  public ParentalRule getRule() {
    // Returns the stored rule, or null if setRule has not run yet.
    return this.rule;
  }
}

/*
 * Typed base for the fragment_welcome layout. It exposes a checkbox frame, two clickable views, a
 * check image, text views, two LinearLayout containers and the included registration header
 * binding, all as final fields set once by a subclass constructor. Callers get an instance from
 * inflate, which always routes to ViewDataBinding.inflateInternal with that layout id, or from
 * bind for a view already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmCheckbox;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final ImageView ivCheck;

  /**
   * This is the nested binding of the included header, so the header's views are reached through
   * it rather than as fields here.
   */
  @NonNull
  public final RegistrationHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llTermsContainer;

  @NonNull
  public final TextView textDemoMode;

  @NonNull
  public final TextView textWelcome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTerms;

  /**
   * Typed as a TextView, not a Button, so callers only get TextView methods on it.
   */
  @NonNull
  public final TextView welcomeButton;

  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmCheckbox, Button infoButton, ImageView ivCheck,
      RegistrationHeaderBinding layoutHeader, LinearLayout llContentContainer,
      LinearLayout llTermsContainer, TextView textDemoMode, TextView textWelcome,
      TextView tvMessage, TextView tvRegister, TextView tvTerms, TextView welcomeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmCheckbox = frmCheckbox;
    this.infoButton = infoButton;
    this.ivCheck = ivCheck;
    this.layoutHeader = layoutHeader;
    this.llContentContainer = llContentContainer;
    this.llTermsContainer = llTermsContainer;
    this.textDemoMode = textDemoMode;
    this.textWelcome = textWelcome;
    this.tvMessage = tvMessage;
    this.tvRegister = tvRegister;
    this.tvTerms = tvTerms;
    this.welcomeButton = welcomeButton;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as given its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and without container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for the view, and the result is cast
    // to this type.
    return (FragmentWelcomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_welcome);
  }
}

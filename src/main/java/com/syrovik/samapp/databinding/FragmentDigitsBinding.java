/*
 * Declares the views of the fragment_digits layout and provides static inflate and bind entry
 * points for it. Both inflate routes use ViewDataBinding.inflateInternal with the fragment_digits
 * resource. Both bind routes use ViewDataBinding.bind, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants. A concrete subclass maps the
 * layout's views and passes them to the protected constructor, which only stores them.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syrovik.samapp.customs.DynamicButton;
import com.syrovik.samapp.customs.SquareEditText;

/**
 * Base binding for fragment_digits: six SquareEditText fields, submitButton, resendButton, an error
 * text and the included header, all non-null.
 */
public abstract class FragmentDigitsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DynamicButton submitButton;

  /**
   * digit1 to digit6 are separate fields, so code that walks them must name each one.
   */
  @androidx.annotation.NonNull
  public final SquareEditText digit1;

  @androidx.annotation.NonNull
  public final SquareEditText digit2;

  @androidx.annotation.NonNull
  public final SquareEditText digit3;

  @androidx.annotation.NonNull
  public final SquareEditText digit4;

  @androidx.annotation.NonNull
  public final SquareEditText digit5;

  @androidx.annotation.NonNull
  public final SquareEditText digit6;

  @androidx.annotation.NonNull
  public final TextView phoneText;

  @androidx.annotation.NonNull
  public final RegistrationHeaderBinding layoutHeader;

  @androidx.annotation.NonNull
  public final LinearLayout llContentContainer;

  @androidx.annotation.NonNull
  public final Button resendButton;

  @androidx.annotation.NonNull
  public final TextView errorText;

  /**
   * Several parameters are stored under other names: digitsButton becomes submitButton, etDigit1
   * to etDigit6 become digit1 to digit6, fragmentDigitsPhonePostfix becomes phoneText, noSmsButton
   * becomes resendButton and tvError becomes errorText.
   */
  protected FragmentDigitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicButton digitsButton, SquareEditText etDigit1, SquareEditText etDigit2,
      SquareEditText etDigit3, SquareEditText etDigit4, SquareEditText etDigit5,
      SquareEditText etDigit6, TextView fragmentDigitsPhonePostfix,
      RegistrationHeaderBinding layoutHeader, LinearLayout llContentContainer, Button noSmsButton,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = digitsButton;
    this.digit1 = etDigit1;
    this.digit2 = etDigit2;
    this.digit3 = etDigit3;
    this.digit4 = etDigit4;
    this.digit5 = etDigit5;
    this.digit6 = etDigit6;
    this.phoneText = fragmentDigitsPhonePostfix;
    this.layoutHeader = layoutHeader;
    this.llContentContainer = llContentContainer;
    this.resendButton = noSmsButton;
    this.errorText = tvError;
  }

  @androidx.annotation.NonNull
  public static FragmentDigitsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentDigitsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent and attachToRoot false; the caller attaches the returned
    // root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentDigitsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates fragment_digits under root, attaching it only if attachToRoot is true, and returns
    // the binding the library creates for that tree.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_digits, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentDigitsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and without attaching, using the given component.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_digits, null, false, component);
  }

  public static FragmentDigitsBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component for the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Gets the binding for an already inflated fragment_digits view and casts it to this type.
    return (FragmentDigitsBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_digits);
  }
}

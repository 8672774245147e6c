/*
 * Exposes the views of the user-details editing screen: a delete button, a name editor made of a
 * FrameLayout, EditText, edit icon and its holder, a progress bar, a title, and the included
 * parental header as a nested LayoutMainHeaderParentalBinding. Factories wrap an existing root via
 * ViewDataBinding.bind or inflate R.layout.fragment_edit_user_details via inflateInternal.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is passed.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class FragmentEditUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton deleteUser;

  @NonNull
  public final FrameLayout editName;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout ivEditContainer;

  /**
   * Nested binding for the included header; its views are reached through that binding's fields,
   * not through this class's.
   */
  @NonNull
  public final LayoutMainHeaderParentalBinding layoutHeader;

  @NonNull
  public final ProgressBar pbName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here in declaration order and are final, so the binding keeps exactly
   * these view instances for its lifetime.
   */
  protected FragmentEditUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton deleteUser, FrameLayout editName,
      EditText etDeviceName, ImageView ivEdit, RelativeLayout ivEditContainer,
      LayoutMainHeaderParentalBinding layoutHeader, ProgressBar pbName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteUser = deleteUser;
    this.editName = editName;
    this.etDeviceName = etDeviceName;
    this.ivEdit = ivEdit;
    this.ivEditContainer = ivEditContainer;
    this.layoutHeader = layoutHeader;
    this.pbName = pbName;
    this.tvTitle = tvTitle;
  }

  /**
   * The view should be the root of this layout; the result is cast to this binding type.
   */
  public static FragmentEditUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditUserDetailsBinding)bind(component, view, R.layout.fragment_edit_user_details);
  }

  @NonNull
  public static FragmentEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads pass the fixed layout id, so only the parent, the
   * attach flag and the component vary between calls.
   */
  @Deprecated
  @NonNull
  public static FragmentEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEditUserDetailsBinding)inflateInternal(inflater, R.layout.fragment_edit_user_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @Deprecated
  @NonNull
  public static FragmentEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEditUserDetailsBinding)inflateInternal(inflater, R.layout.fragment_edit_user_details, null, false, component);
  }
}

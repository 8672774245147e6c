/*
 * Holds typed references to the views of the add-or-edit user screen layout, and offers ways to
 * inflate that layout or attach to a view already inflated from it. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload calls ViewDataBinding with the fixed layout
 * resource. The view fields are final and set once in the protected constructor, so a binding
 * stays tied to the single view tree it was built for.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AddOrEditParentalControlUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonAddUser;

  @NonNull
  public final RelativeLayout deviceState;

  @NonNull
  public final FrameLayout editName;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivDeviceEdit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar pbName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ConstraintLayout userImageContainer;

  /**
   * Receives views a concrete subclass has already located; _localFieldCount is handed to
   * ViewDataBinding unchanged, and layoutHeader is the binding of an included layout rather than a
   * plain view.
   */
  protected AddOrEditParentalControlUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonAddUser, RelativeLayout deviceState,
      FrameLayout editName, EditText etDeviceName, ImageView ivDeviceEdit, ImageView ivEdit,
      LayoutMainHeaderBinding layoutHeader, ProgressBar pbName, TextView tvTitle,
      CircleImageView userImage, ConstraintLayout userImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddUser = buttonAddUser;
    this.deviceState = deviceState;
    this.editName = editName;
    this.etDeviceName = etDeviceName;
    this.ivDeviceEdit = ivDeviceEdit;
    this.ivEdit = ivEdit;
    this.layoutHeader = layoutHeader;
    this.pbName = pbName;
    this.tvTitle = tvTitle;
    this.userImage = userImage;
    this.userImageContainer = userImageContainer;
  }

  /**
   * Inflates with no parent and without attaching, going through the component-taking overload
   * further down.
   */
  @NonNull
  public static AddOrEditParentalControlUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the parent's layout params apply to the inflated root view; attachToRoot
   * then decides whether that view is also added to root.
   */
  @NonNull
  public static AddOrEditParentalControlUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOrEditParentalControlUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both name the same layout
    // resource, so a layout change has to be made in both places.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_add_or_edit_parental_control_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddOrEditParentalControlUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_add_or_edit_parental_control_user, null, false, component);
  }

  /**
   * Creates a binding for an existing view instead of inflating a new tree.
   */
  public static AddOrEditParentalControlUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOrEditParentalControlUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding chosen by the layout id; the cast holds only
    // if the view really came from this layout.
    return (AddOrEditParentalControlUserBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_add_or_edit_parental_control_user);
  }
}

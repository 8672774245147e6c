/*
 * Holds typed references to the views of a parental control user list layout. These are a header
 * kept as a nested binding, a RecyclerView of users, a placeholder LinearLayout, and two
 * ConstraintLayouts, addUserButton and plusSignLayout. All static factories inflate or bind the
 * same layout resource through ViewDataBinding and return this type, leaving view logic to
 * callers.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParentalUserListBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout, not a Button, so any click listener goes on this layout view.
   */
  @NonNull
  public final ConstraintLayout addUserButton;

  /**
   * Nested binding of an included header layout; its views are reached through this field.
   */
  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final ConstraintLayout plusSignLayout;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Stores each view by position; swapping buttonAddUser and plusSignLayout, both
   * ConstraintLayouts, compiles but binds them the wrong way round.
   */
  protected ParentalUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonAddUser, LayoutMainHeaderBinding layoutHeader,
      LinearLayout placeholderLayout, ConstraintLayout plusSignLayout,
      RecyclerView usersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserButton = buttonAddUser;
    this.layoutHeader = layoutHeader;
    this.placeholderLayout = placeholderLayout;
    this.plusSignLayout = plusSignLayout;
    this.usersRecyclerView = usersRecyclerView;
  }

  @NonNull
  public static ParentalUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component overloads delegate to the deprecated ones that take an explicit component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentalUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_parental_control_user_list, null, false, component);
  }

  @NonNull
  public static ParentalUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParentalUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent, the root's XML layout params are resolved against it; attachToRoot decides
    // whether it is added.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_parental_control_user_list, root, attachToRoot, component);
  }

  public static ParentalUserListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentalUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ParentalUserListBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_parental_control_user_list);
  }
}

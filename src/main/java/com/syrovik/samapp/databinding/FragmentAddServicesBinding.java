/*
 * Gives typed access to the views of the fragment_add_services layout: a header container with a
 * cancel image and a title, a separator, a RecyclerView for the list and a done button. Instances
 * come only from the static factories, which either bind a view that is already inflated or
 * inflate the layout anew. Every factory ends in the ViewDataBinding helpers bind or
 * inflateInternal with the same layout id. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

public abstract class FragmentAddServicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarsHeader;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final ImageView headerCancel;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView servicesRv;

  /**
   * Callers must pass the views in parameter order; the binding component, root and local field
   * count go unchanged to ViewDataBinding before any view field is set, so the fields are final
   * from construction on.
   */
  protected FragmentAddServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarsHeader, AppCompatButton doneButton, ImageView headerCancel,
      TextView headerTitle, View separator, RecyclerView servicesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsHeader = avatarsHeader;
    this.doneButton = doneButton;
    this.headerCancel = headerCancel;
    this.headerTitle = headerTitle;
    this.separator = separator;
    this.servicesRv = servicesRv;
  }

  /**
   * For a view already inflated from fragment_add_services, for example the root returned by an
   * inflater call; the default component stands in for the component argument.
   */
  public static FragmentAddServicesBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddServicesBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns an object that is not this binding type.
    return (FragmentAddServicesBinding)bind(component, view, R.layout.fragment_add_services);
  }

  @NonNull
  public static FragmentAddServicesBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
    // root view to a container itself.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddServicesBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflater also uses it to build layout params for the layout's root
    // view, even when attachToRoot is false.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddServicesBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentAddServicesBinding)inflateInternal(inflater, R.layout.fragment_add_services, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddServicesBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAddServicesBinding)inflateInternal(inflater, R.layout.fragment_add_services, null, false, component);
  }
}

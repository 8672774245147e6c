/*
 * Exposes the views of the fragment_services layout as final fields, among them an included
 * parental header binding, a ToggleButton and a RecyclerView. Instances come from the static
 * inflate and bind factories. The short forms add DataBindingUtil's default component and delegate
 * to the deprecated forms, which pass R.layout.fragment_services to ViewDataBinding. After
 * construction the class holds no other state than these view references.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayout addButtonContainer;

  @NonNull
  public final LinearLayout ageFilterCategoryContainer;

  @NonNull
  public final TextView itemCategoryName;

  @NonNull
  public final LayoutMainHeaderParentalBinding layoutHeader;

  @NonNull
  public final LinearLayout noServicesPh;

  @NonNull
  public final ToggleButton safeSearchEnable;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final TextView servicesTitle;

  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, LinearLayout addButtonContainer, LinearLayout ageFilterCategoryContainer,
      TextView itemCategoryName, LayoutMainHeaderParentalBinding layoutHeader,
      LinearLayout noServicesPh, ToggleButton safeSearchEnable, RecyclerView servicesRecyclerView,
      TextView servicesTitle) {
    // Fields are assigned in parameter order. Several parameters share a type, with three
    // TextViews and three LinearLayouts, so swapping two of them would still compile but would
    // point fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButtonContainer = addButtonContainer;
    this.ageFilterCategoryContainer = ageFilterCategoryContainer;
    this.itemCategoryName = itemCategoryName;
    this.layoutHeader = layoutHeader;
    this.noServicesPh = noServicesPh;
    this.safeSearchEnable = safeSearchEnable;
    this.servicesRecyclerView = servicesRecyclerView;
    this.servicesTitle = servicesTitle;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_services; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_services.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}

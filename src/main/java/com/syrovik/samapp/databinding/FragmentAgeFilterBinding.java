/*
 * Declares the view fields of the age-filter screen and the static entry points that create or
 * look up a binding for it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads call inflateInternal with the
 * fragment_age_filter layout id. The bind pair works the same way on an existing view. The
 * subclass built by the data binding library supplies the concrete views through the protected
 * constructor, which only stores them.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

public abstract class FragmentAgeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageFilterCategoriesTitle;

  @NonNull
  public final LinearLayout ageFilterCategoryContainer;

  @NonNull
  public final TextView ageFilterFilterDescription;

  @NonNull
  public final LinearLayout ageFilterNoProfile;

  @NonNull
  public final LinearLayout ageFilterSafeContainer;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final FrameLayout continueButtonContainer;

  @NonNull
  public final TextView itemCategoryName;

  /**
   * The included header is held as its own binding object, so its views are reached through
   * layoutHeader rather than directly.
   */
  @NonNull
  public final LayoutMainHeaderParentalBinding layoutHeader;

  @NonNull
  public final Switch safeSearchEnable;

  protected FragmentAgeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageFilterCategoriesTitle, LinearLayout ageFilterCategoryContainer,
      TextView ageFilterFilterDescription, LinearLayout ageFilterNoProfile,
      LinearLayout ageFilterSafeContainer, RecyclerView categoriesRecyclerView,
      AppCompatButton continueButton, FrameLayout continueButtonContainer, TextView itemCategoryName,
      LayoutMainHeaderParentalBinding layoutHeader, Switch safeSearchEnable) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageFilterCategoriesTitle = ageFilterCategoriesTitle;
    this.ageFilterCategoryContainer = ageFilterCategoryContainer;
    this.ageFilterFilterDescription = ageFilterFilterDescription;
    this.ageFilterNoProfile = ageFilterNoProfile;
    this.ageFilterSafeContainer = ageFilterSafeContainer;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.itemCategoryName = itemCategoryName;
    this.layoutHeader = layoutHeader;
    this.safeSearchEnable = safeSearchEnable;
  }

  @NonNull
  public static FragmentAgeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag through. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding subclass is created. The
    // result is cast to this type through the generic call.
    return ViewDataBinding.<FragmentAgeFilterBinding>inflateInternal(inflater, R.layout.fragment_age_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAgeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag false, so the view is inflated detached, without
    // layout params from a parent.
    return ViewDataBinding.<FragmentAgeFilterBinding>inflateInternal(inflater, R.layout.fragment_age_filter, null, false, component);
  }

  public static FragmentAgeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_age_filter, since the lookup is keyed
    // on that layout id.
    return (FragmentAgeFilterBinding)bind(component, view, R.layout.fragment_age_filter);
  }
}

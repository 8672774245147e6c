/*
 * Holds the six radio buttons and the radio group of a category filter layout as public final
 * fields. Its static factories either bind an existing view or inflate the layout resource. Each
 * factory without a component argument supplies DataBindingUtil's default component and delegates
 * to its deprecated counterpart. That counterpart calls ViewDataBinding.bind or inflateInternal
 * and casts the result to this type.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allEventsRadio;

  @NonNull
  public final RadioButton endpointSecurity;

  @NonNull
  public final RadioButton networkVulnerabilities;

  @NonNull
  public final RadioButton newDevices;

  @NonNull
  public final RadioButton passwordBreaking;

  @NonNull
  public final RadioButton webTraffic;

  @NonNull
  public final RadioGroup filterGroup;

  /**
   * Arguments are assigned by position. Six RadioButton parameters of the same type come before
   * the group, so a subclass that passes them in another order compiles but wires each field to
   * the wrong button. Parameter and field names differ: rbAllEvents becomes allEventsRadio, and
   * rgCategoryFilters becomes filterGroup.
   */
  protected LayoutCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAllEvents, RadioButton rbEndpointSecurity, RadioButton rbNetworkVulnrabilities,
      RadioButton rbNewDevices, RadioButton rbPasswordBreaking, RadioButton rbWebTraffic,
      RadioGroup rgCategoryFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEventsRadio = rbAllEvents;
    this.endpointSecurity = rbEndpointSecurity;
    this.networkVulnerabilities = rbNetworkVulnrabilities;
    this.newDevices = rbNewDevices;
    this.passwordBreaking = rbPasswordBreaking;
    this.webTraffic = rbWebTraffic;
    this.filterGroup = rgCategoryFilters;
  }

  public static LayoutCategoryFilterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static LayoutCategoryFilterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCategoryFilterBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.layout_feed_category_filter);
  }

  @NonNull
  public static LayoutCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCategoryFilterBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view. With true, the inflated layout is added to root.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoryFilterBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutCategoryFilterBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.layout_feed_category_filter, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static LayoutCategoryFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment return a detached view tree whose root the caller places
    // itself.
    return (LayoutCategoryFilterBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.layout_feed_category_filter, null, false, component);
  }
}

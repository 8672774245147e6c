/*
 * Holds typed references to the views of a device assignment screen layout. These are a header
 * kept as its own nested binding, a sort row with a spinner, a titled RecyclerView of devices, and
 * a done button inside a frame. The static inflate and bind overloads all target the same layout
 * resource through ViewDataBinding, so callers get an instance whose fields are already set. No
 * variables or binding logic are declared here.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceAssignBinding extends ViewDataBinding {
  @NonNull
  public final TextView listTitle;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final FrameLayout doneContainer;

  @NonNull
  public final LinearLayout devicesContainer;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  /**
   * A nested binding for an included header layout rather than a plain view; the header's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutMainHeaderParentalBinding layoutHeader;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final Spinner sortSpinner;

  /**
   * Stores each view by position in the list; the two LinearLayouts can be swapped without a
   * compile error, which would point devicesContainer at the sort row.
   */
  protected DeviceAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assignDevicesListTitle, AppCompatButton deviceAssignDoneButton,
      FrameLayout deviceAssignDoneContainer, LinearLayout devicesContainer,
      RecyclerView devicesRecyclerView, LayoutMainHeaderParentalBinding layoutHeader,
      LinearLayout llSortContainer, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTitle = assignDevicesListTitle;
    this.doneButton = deviceAssignDoneButton;
    this.doneContainer = deviceAssignDoneContainer;
    this.devicesContainer = devicesContainer;
    this.devicesRecyclerView = devicesRecyclerView;
    this.layoutHeader = layoutHeader;
    this.sortContainer = llSortContainer;
    this.sortSpinner = spinner;
  }

  @NonNull
  public static DeviceAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component overloads delegate to the deprecated ones that take an explicit component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached and the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_device_assign, null, false, component);
  }

  @NonNull
  public static DeviceAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent given, the root's XML layout params are resolved against it; attachToRoot
    // decides whether it is also added.
    return ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_device_assign, root, attachToRoot, component);
  }

  public static DeviceAssignBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAssignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (DeviceAssignBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_device_assign);
  }
}

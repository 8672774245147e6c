/*
 * Exposes the views of one list_item_website_restriction row: a URL edit field with edit and
 * delete icons, a switch with its state text, and the containers around them. Static helpers
 * inflate that layout, alone or under a parent, or bind an already inflated view. Helpers without
 * a component argument pass DataBindingUtil's default component to the WithComponent forms.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ListItemWebsiteRestrictionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addItemLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editUrlIcon;

  @NonNull
  public final EditText urlEditText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final RelativeLayout urlRelativeLayout;

  @NonNull
  public final LinearLayout urlSectionLayout;

  @NonNull
  public final Switch urlStatusSwitch;

  /**
   * Some parameter names differ from the fields: delete goes to deleteIcon, editUrl to
   * editUrlIcon, etUrl to urlEditText, state to stateText, urlSection to urlSectionLayout and
   * urlStatus to urlStatusSwitch; addItemLayout, switchLayout and urlRelativeLayout keep their
   * names.
   */
  protected ListItemWebsiteRestrictionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addItemLayout, ImageView delete, ImageView editUrl,
      EditText etUrl, TextView state, LinearLayout switchLayout, RelativeLayout urlRelativeLayout,
      LinearLayout urlSection, Switch urlStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemLayout = addItemLayout;
    this.deleteIcon = delete;
    this.editUrlIcon = editUrl;
    this.urlEditText = etUrl;
    this.stateText = state;
    this.switchLayout = switchLayout;
    this.urlRelativeLayout = urlRelativeLayout;
    this.urlSectionLayout = urlSection;
    this.urlStatusSwitch = urlStatus;
  }

  @NonNull
  public static ListItemWebsiteRestrictionBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root gets no layout parameters until it is added
    // somewhere.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWebsiteRestrictionBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row becomes a child of root; with false, root only lends its
    // layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWebsiteRestrictionBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWebsiteRestrictionBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_website_restriction, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemWebsiteRestrictionBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation paths end in ViewDataBinding.inflateInternal with the
    // list_item_website_restriction layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_website_restriction, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemWebsiteRestrictionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ListItemWebsiteRestrictionBinding)ViewDataBinding.bind(component, view, R.layout.list_item_website_restriction);
  }
}

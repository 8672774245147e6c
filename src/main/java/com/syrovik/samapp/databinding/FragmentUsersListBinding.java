/*
 * Exposes the views of the fragment_users_list layout as final fields: the user list, the
 * empty-state layout, the add-user controls and the included main header. Static helpers either
 * inflate the layout or bind an existing view. Helpers without a component argument pass
 * DataBindingUtil's default component to the WithComponent forms, which call ViewDataBinding's
 * inflate and bind routines.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

public abstract class FragmentUsersListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addUserFrame;

  @NonNull
  public final ImageView addUserIcon;

  @NonNull
  public final ImageView plusIcon;

  /**
   * A nested binding for the included header, not a view; the header's bindable values are set
   * through it.
   */
  @NonNull
  public final LayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout noUsersLayout;

  @NonNull
  public final RelativeLayout newUserButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Several parameters are renamed when stored: frmAddUser to addUserFrame, ivAddUser to
   * addUserIcon, ivPlusBtn to plusIcon, llNoUsers to noUsersLayout, text to messageText, title to
   * titleText and userRecyclerView to usersRecyclerView.
   */
  protected FragmentUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmAddUser, ImageView ivAddUser, ImageView ivPlusBtn,
      LayoutMainHeaderBinding layoutHeader, LinearLayout llNoUsers, RelativeLayout newUserButton,
      TextView text, TextView title, RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserFrame = frmAddUser;
    this.addUserIcon = ivAddUser;
    this.plusIcon = ivPlusBtn;
    this.layoutHeader = layoutHeader;
    this.noUsersLayout = llNoUsers;
    this.newUserButton = newUserButton;
    this.messageText = text;
    this.titleText = title;
    this.usersRecyclerView = userRecyclerView;
  }

  @NonNull
  public static FragmentUsersListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsersListBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the layout takes root's layout parameters but is not added to it;
    // with true it becomes a child of root.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUsersListBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from fragment_users_list; no new views are created.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root has no layout parameters until it is placed
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_users_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUsersListBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_users_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentUsersListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUsersListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_users_list);
  }
}

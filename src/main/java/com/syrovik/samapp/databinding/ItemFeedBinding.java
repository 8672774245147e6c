/*
 * Binds the views of the item_feed layout, one feed entry with a severity view, type, owner, time,
 * info and read-more texts and a delete icon. A background and a foreground ConstraintLayout make
 * up the entry, and a Guideline is also exposed. Instances come from bindView or the inflate
 * factories, which end in ViewDataBinding.bind or inflateInternal for this layout id. The variants
 * without a component argument pass the default component.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final Guideline guideline;

  /**
   * The background and the foreground are both ConstraintLayouts, kept as separate fields so that
   * each can be reached on its own.
   */
  @NonNull
  public final ConstraintLayout oneFeedAlertBackground;

  /**
   * Named foregroundLayout here but filled from the constructor parameter oneFeedAlertForeground.
   */
  @NonNull
  public final ConstraintLayout foregroundLayout;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so TextView methods need a cast despite the name tvmargin.
   */
  @NonNull
  public final View tvmargin;

  @NonNull
  public final View viewSeverity;

  /**
   * Passes the first three arguments to ViewDataBinding and assigns the eleven views in order; the
   * fifth view argument becomes foregroundLayout.
   */
  protected ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertInfo, ImageView deleteIcon, Guideline guideline,
      ConstraintLayout oneFeedAlertBackground, ConstraintLayout oneFeedAlertForeground,
      TextView tvOwner, TextView tvReadMore, TextView tvTime, TextView tvType, View tvmargin,
      View viewSeverity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertInfo = alertInfo;
    this.deleteIcon = deleteIcon;
    this.guideline = guideline;
    this.oneFeedAlertBackground = oneFeedAlertBackground;
    this.foregroundLayout = oneFeedAlertForeground;
    this.tvOwner = tvOwner;
    this.tvReadMore = tvReadMore;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvmargin = tvmargin;
    this.viewSeverity = viewSeverity;
  }

  public static ItemFeedBinding bindView(@NonNull View view) {
    // Binds an already inflated item_feed view, such as a list row, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when bind returns another binding type.
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }

  @NonNull
  public static ItemFeedBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given as root, the inflater builds layout params for the layout's root view
    // from it; attachToRoot decides whether the view is also added to root.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeedBinding)inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFeedBinding)inflateInternal(inflater, R.layout.item_feed, null, false, component);
  }
}

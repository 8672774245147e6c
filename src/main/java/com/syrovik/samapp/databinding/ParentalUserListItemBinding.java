/*
 * Abstract binding for the parental_user_list_item row. It holds the row's ConstraintLayout, a
 * RelativeLayout named circle, an IndicatorStateBinding reference, and three TextViews for the
 * device count, full name and initials. A concrete subclass fills these final fields once through
 * the protected constructor. Callers obtain an instance through bind for an existing view or
 * through the inflate overloads, which use DataBindingUtil's default component and route into
 * ViewDataBinding.bind or inflateInternal before casting.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ParentalUserListItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final RelativeLayout circle;
    /**
     * Held as an IndicatorStateBinding object rather than as a view, so its parts are reached
     * through that object.
     */
    @androidx.annotation.NonNull
    public final IndicatorStateBinding indicator;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutParentalUserItem;
    @androidx.annotation.NonNull
    public final TextView numDevices;
    @androidx.annotation.NonNull
    public final TextView parentalFullUserName;
    @androidx.annotation.NonNull
    public final TextView parentalInitialsUserName;

    /**
     * Three TextView parameters sit next to each other in the order numDevices,
     * parentalFullUserName, parentalInitialsUserName; passing them in another order compiles and
     * silently attaches the fields to the wrong texts.
     */
    protected ParentalUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout circle, IndicatorStateBinding indicator,
      ConstraintLayout layoutParentalUserItem, TextView numDevices,
      TextView parentalFullUserName, TextView parentalInitialsUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.indicator = indicator;
        this.layoutParentalUserItem = layoutParentalUserItem;
        this.numDevices = numDevices;
        this.parentalFullUserName = parentalFullUserName;
        this.parentalInitialsUserName = parentalInitialsUserName;
    }

    public static ParentalUserListItemBinding bind(@androidx.annotation.NonNull View view) {
        // The view must come from parental_user_list_item for the bind lookup to produce this
        // binding type.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ParentalUserListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ParentalUserListItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                  @androidx.annotation.Nullable Object component) {
        return (ParentalUserListItemBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.parental_user_list_item
        );
    }
    @androidx.annotation.NonNull
    public static ParentalUserListItemBinding inflate(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot

    ) {
        // Passes the parent and attach flag through so inflated rows can take layout params from a
        // parent without being attached to it.
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ParentalUserListItemBinding inflateAttachWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot,

            @androidx.annotation.Nullable Object component

    ) {
        // The cast narrows the ViewDataBinding result returned for this layout to this class.
        return (ParentalUserListItemBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.parental_user_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ParentalUserListItemBinding inflateWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable Object component

    ) {
        return (ParentalUserListItemBinding)ViewDataBinding.inflateInternal(inflater

                , be.telenet.safespot.R.layout.parental_user_list_item, null, false, component);
    }
}

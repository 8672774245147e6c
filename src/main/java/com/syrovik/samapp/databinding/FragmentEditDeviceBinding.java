/*
 * Abstract binding for the fragment_edit_device layout, exposing the name input, icons, two
 * progress bars, a RecyclerView, a container and a header reference, all final and set once by the
 * constructor. The static methods either attach to a view already inflated from that layout (bind)
 * or inflate it (inflate). The non-deprecated ones pass DataBindingUtil's default component to the
 * component variants, which go through ViewDataBinding and cast the result to this type.
 */
package com.syrovik.samapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditDeviceBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final EditText deviceNameInput;
    @androidx.annotation.NonNull
    public final ImageView arrowIcon;
    @androidx.annotation.NonNull
    public final ImageView deviceTypeIcon;
    @androidx.annotation.NonNull
    public final ImageView editIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout editIconContainer;
    /**
     * Typed as LayoutMainHeaderBinding rather than as a View, so the header is reached through
     * that object's own members.
     */
    @androidx.annotation.NonNull
    public final LayoutMainHeaderBinding headerLayout;
    @androidx.annotation.NonNull
    public final LinearLayout editDeviceContainer;
    @androidx.annotation.NonNull
    public final ProgressBar deviceTypeProgress;
    @androidx.annotation.NonNull
    public final ProgressBar nameProgress;
    @androidx.annotation.NonNull
    public final RecyclerView deviceTypeList;

    /**
     * Subclasses pass views by position. Swapping two arguments of the same type, such as the two
     * ProgressBars or the three ImageViews, still compiles but wires the wrong views to the
     * fields.
     */
    protected FragmentEditDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText deviceNameInput, ImageView arrowIcon, ImageView deviceTypeIcon,
      ImageView editIcon, RelativeLayout editIconContainer, LayoutMainHeaderBinding headerLayout,
      LinearLayout editDeviceContainer, ProgressBar deviceTypeProgress,
      ProgressBar nameProgress, RecyclerView deviceTypeList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameInput = deviceNameInput;
        this.arrowIcon = arrowIcon;
        this.deviceTypeIcon = deviceTypeIcon;
        this.editIcon = editIcon;
        this.editIconContainer = editIconContainer;
        this.headerLayout = headerLayout;
        this.editDeviceContainer = editDeviceContainer;
        this.deviceTypeProgress = deviceTypeProgress;
        this.nameProgress = nameProgress;
        this.deviceTypeList = deviceTypeList;
    }

    /**
     * Expects a view inflated from fragment_edit_device; the default component is passed through
     * unchanged.
     */
    public static FragmentEditDeviceBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentEditDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditDeviceBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                                  @androidx.annotation.Nullable Object component) {
        return (FragmentEditDeviceBinding)ViewDataBinding.bind(component, view, be.telenet.safespot.R.layout.fragment_edit_device
        );
    }
    @androidx.annotation.NonNull
    public static FragmentEditDeviceBinding inflate(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot

    ) {
        // Delegates with the default component so that this overload and
        // inflateAttachWithComponent share one code path.
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentEditDeviceBinding inflateAttachWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable ViewGroup root,

            boolean attachToRoot,

            @androidx.annotation.Nullable Object component

    ) {
        // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
        // root; a non-null root with false only supplies layout params, and a null root is
        // ignored.
        return (FragmentEditDeviceBinding)ViewDataBinding.inflateInternal(inflater, be.telenet.safespot.R.layout.fragment_edit_device, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentEditDeviceBinding inflateWithComponent(

            @androidx.annotation.NonNull LayoutInflater inflater,

            @androidx.annotation.Nullable Object component

    ) {
        // Inflates with no parent and no attaching, the same as inflate(inflater, null, false)
        // with the given component.
        return (FragmentEditDeviceBinding)ViewDataBinding.inflateInternal(inflater

                , be.telenet.safespot.R.layout.fragment_edit_device, null, false, component);
    }
}

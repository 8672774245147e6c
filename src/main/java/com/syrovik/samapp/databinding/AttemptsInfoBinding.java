/*
 * Binds a text and an icon drawable to a layout section, filling a title TextView and an ImageView
 * on top of the view references held by LayoutDeviceAlertsSectionBinding. Setters store the value,
 * mark a dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * object lock and pushes only the changed values to the views. setVariable routes variable ids 7
 * and 3 to those setters, and the private constructor marks everything dirty so the first pass
 * fills both views.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingAdapters;

public class AttemptsInfoBinding extends LayoutDeviceAlertsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that need an id lookup, at slots 3 and 4 of the array mapBindings fills; slots 0
        // to 2 hold the root, icon and title views the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.ivArrow, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvAttemptsNumber, 4);
    }
    @NonNull
    private final ImageView iconView;

    // bit 0: text, bit 1: icon, bit 2: set by invalidateAll
    private long mDirtyFlags = -1L;

    public AttemptsInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 entries, enough for the highest slot
        // index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 (value 4), replacing any pending bits; both masks in executeBindings
            // include that bit, so the next pass rewrites the icon and the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setText((String) variable);
        }
        else if (3 == variableId) {
            // Casts without checks: a value of the wrong type for id 7 or 3 throws
            // ClassCastException, while unknown ids return false.
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a bit a setter marks after this point
            // is kept for the following pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textMessage = this.text;
        android.graphics.drawable.Drawable icon = this.icon;
        // 0x6 means icon bit 1 or invalidate bit 2; e.g. after setText alone the flags are 0x1,
        // 0x1 & 0x6 is 0, and the image is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindImageDrawable(this.iconView, icon);
        }
        // 0x5 means text bit 0 or invalidate bit 2.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textMessage);
        }
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // The value is stored before the bit is marked, so any pass that sees the bit reads the
        // new drawable.
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 3 that setVariable accepts for the icon, as setText uses 7.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Title) {
        this.text = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    private AttemptsInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[4], (TextView) bindings[2]);
        // Clears the binding tags mapBindings used to locate these views: alertButton, the icon
        // and the title.
        this.alertButton.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the scheduled first pass can reach them
        // all.
        invalidateAll();
    }
}

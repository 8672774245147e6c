/*
 * Binds a status row to two values, a title string and an icon drawable. setTitle and setIcon, or
 * setVariable with ids 7 and 3, store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies only the dirty values into the title TextView and the icon
 * ImageView. The views are looked up once in the constructor from the layout. Dirty bits are read
 * and cleared under the instance lock, so a setter running on another thread cannot lose its bit
 * between the read and the reset.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.BindingAdapters;

public class AvStatusBindingImpl extends LayoutEndPointStatusItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array: the switch lands in slot 4 and the
        // status text in slot 3. Slots 0 to 2 (root, icon, title) have no entry here; the
        // constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.av_text_status, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.av_switch, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AvStatusBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 5 slots, one per slot index 0 to 4 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AvStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Views found through binding tags get their tags cleared once mapped, so the tag no
        // longer holds the marker used to find them.
        this.avIcon.setTag(null);
        this.avTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both the title and the icon.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit. Both masks in executeBindings (0x6 for the icon, 0x5
            // for the title) include it, so one invalidate rewrites both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        // The field is written before the bit is set, so a rebind triggered by this call reads the
        // new value.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 7 is the same id setVariable routes to setTitle. Id 3 below likewise pairs
        // with setIcon.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setIcon(@androidx.annotation.Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 7 or 3 and stores nothing, so callers can tell the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and resets under the lock. A setter that runs after this point sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        Drawable icon = this.icon;

        // 0x6 is icon bit 0x2 plus full bit 0x4. After only setIcon, dirtyFlags is 0x2: 0x2 & 0x6
        // is nonzero, so the icon is rebound, while 0x2 & 0x5 is 0, so the title view is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindImageDrawable(this.avIcon, icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}

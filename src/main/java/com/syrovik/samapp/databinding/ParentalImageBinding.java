/*
 * Binds three values to a header layout: a drawable as the root layout's background, a float that
 * BindingAdapters.bindViewHeight applies to the root, and a title text. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock and runs only the adapters whose bit, or the bit from invalidateAll, is set.
 * setVariable maps ids 7, 2, 1 and 5 to text, fraction, icon and rule; the rule is stored but
 * marks no bit and drives no view.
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
import parental.ParentalRule;

public class ParentalImageBinding extends LayoutParentalHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView needs an id lookup, at slot 2; slots 0 and 1 hold the root and the
        // title.
        sViewsWithIds.put(be.telenet.safespot.R.id.parental_image, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: text, bit 1: fraction, bit 2: icon, bit 4: set by invalidateAll
    private long mDirtyFlags = -1L;

    public ParentalImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Value 16 is bit 4, which every mask in executeBindings contains, so the next pass
            // reapplies background, height and text.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setText((String) variable);
        }
        else if (2 == variableId) {
            // The Float is unboxed to float, so a null value for id 2 throws NullPointerException.
            setFraction((Float) variable);
        }
        else if (1 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (5 == variableId) {
            // Wrong types for any of the four ids throw ClassCastException; unknown ids return
            // false.
            setRule((ParentalRule) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textMessage = this.text;
        float fractionGet = this.fraction;
        android.graphics.drawable.Drawable icon = this.icon;
        // 0x14 means icon bit 2 or bit 4; e.g. setIcon alone gives flags 0x4, 0x4 & 0x14 is 0x4,
        // so only this adapter runs.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.bindBackgroundDrawable(this.rootLayout, icon);
        }
        // 0x12 means fraction bit 1 or bit 4; the background is applied before the height, and the
        // title last.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindViewHeight(this.rootLayout, fractionGet);
        }
        // 0x11 means text bit 0 or bit 4.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentalTitle, textMessage);
        }
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Background) {
        this.icon = Background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 1 matches the one setVariable uses for the icon, as 2 and 7 do for the fraction and
        // text setters.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFraction(float Height) {
        this.fraction = Height;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRule(@Nullable ParentalRule State) {
        // No dirty bit or rebind request follows, so changing the rule alone never triggers
        // executeBindings.
        this.rule = State;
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

    private ParentalImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // parentalTitle, whose tag is cleared below, is the TextView at slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentalTitle.setTag(null);
        setRootTag(root);
        // Called after the fields are set; replaces the all-ones initial flags with bit 4 and
        // schedules the first full pass.
        invalidateAll();
    }
}

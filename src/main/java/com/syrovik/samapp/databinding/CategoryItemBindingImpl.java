/*
 * Binds a list-item layout that has a root ConstraintLayout and three views found by ID, and holds
 * no variables or observable fields. The constructor maps the view tree into a four-slot array,
 * hands slots 1 to 3 to the superclass, tags the root and marks everything dirty. After that,
 * mDirtyFlags is 1 following invalidateAll and 0 following executeBindings, and hasPendingBindings
 * reports only that.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CategoryItemBindingImpl extends ParentalTimeLimitItemBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot index for each view ID that mapBindings should capture; slot 0 is reserved for the
        // root, so item_category_name lands in 1, the off-time text in 2 and the divider in 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.item_category_name, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_time_limits_off_time, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_category_divider, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public CategoryItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
                , (View) bindings[3], (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

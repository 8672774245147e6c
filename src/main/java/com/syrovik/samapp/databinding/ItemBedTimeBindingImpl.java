/*
 * Fills ItemBedTimeBinding with item_bed_time's day and time texts, its delete and today icons and
 * its divider. There are no variables, so the other methods only manage a dirty flag.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.telenet.safespot.R;

/**
 * Binding for a day of the bed-time list (item_bed_time). It has no variables; it maps the views.
 */
public class ItemBedTimeBindingImpl extends ItemBedTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These take slots 1 to 5 in this order, matching the casts in the constructor.
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.deleteIcon, 2);
        sViewsWithIds.put(R.id.item_category_divider, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.today_icon, 5);
    }

    /**
     * Set to all ones, then to 1 by invalidateAll, then to 0 after a binding pass;
     * hasPendingBindings reads any non-zero value as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBedTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBedTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, item_category_divider, is cast to a plain View.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]);
        // setRootTag ties this binding to the root, so it can be looked up from the row's view.
        setRootTag(root);
        // Starts dirty so the first pass runs.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
            mDirtyFlags = 0;
        }
    }
}

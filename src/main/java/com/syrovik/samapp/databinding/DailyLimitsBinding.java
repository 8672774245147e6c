/*
 * Binds the limits content layout to the fields of LayoutLimitsContentBinding, with no variables
 * or expressions. mapBindings fills a 3-slot array. Slot 0 is the root ConstraintLayout, which is
 * passed up as the container field itself. Slots 1 and 2 take the switch header and the
 * RecyclerView by the ids in the static block. A dirty-flag long, set on construction and by
 * invalidateAll and cleared by executeBindings, is the only state.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class DailyLimitsBinding extends LayoutLimitsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.off_time_switch_container, 1);
        sViewsWithIds.put(R.id.list_daily_limits, 2);
    }

    public DailyLimitsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root slot plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DailyLimitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, so the container handed to the parent is the same view object as
        // root, not a child of it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syrovik.samapp.views.HighlightedSwitchHeader) bindings[1]
            );
        // Because the root is also a parent field, its tag is cleared through containerLimits, and
        // no separate rootView field is kept.
        this.containerLimits.setTag(null);
        setRootTag(root);
        // rebind dirty flags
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; no view depends on a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass here, and it leaves hasPendingBindings
            // false until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one sort option row. The root LinearLayout (slot 0) is exposed as llItemContainer, and a
 * divider, a name TextView and a dot container come from the id table. There are no variables or
 * observed fields, so after the constructor's invalidateAll, executeBindings only clears the
 * single dirty bit.
 */
package com.syrovik.samapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SortItemBindingImpl extends ItemDeviceSortBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider goes to slot 1, the name to slot 2 and the dot container to slot 3. Slot 0
        // is the root.
        sViewsWithIds.put(be.telenet.safespot.R.id.viewDivider, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvSortName, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.frmDotContainer, 3);
    }

    public SortItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root plus three id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is also passed as llItemContainer, so that field and the binding's
        // root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clearing the container's tag clears the root's binding tag, since both are the same
        // view.
        this.llItemContainer.setTag(null);
        setRootTag(root);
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
            // The single bit marks that a first pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // With nothing to bind, the value is ignored and every id reports true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update. Clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

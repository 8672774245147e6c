/*
 * Binds a layout whose top level is several views rather than one root. The constructor maps an
 * array of roots, gives the first to the base class as its root, and hands over the two text
 * views. With no variables or observed fields, the dirty flag only marks the first pass, which
 * executeBindings clears without writing to any view.
 */
package com.syrovik.samapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HeaderTextBindingImpl extends LayoutRowFieldDataBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeaderTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] root) {
        // Maps bindings across all root views into two slots, one per text view. No id table is
        // needed, since both views are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 becomes contentText and slot 0 becomes nameText. Only roots[0] is passed as the
        // base's single root.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tags left on the two text views once they are mapped.
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        // Tags every root, not just roots[0], with this binding.
        setRootTag(roots);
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
        // No variables exist, so the value is ignored and every id reports true.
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

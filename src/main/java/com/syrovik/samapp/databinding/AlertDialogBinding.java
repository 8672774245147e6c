/*
 * Binds the dialog layout's views to the fields of ActivityInfoDialogBinding. The public
 * constructor walks the inflated view tree once with mapBindings, and the private constructor
 * casts each slot and passes it to the superclass. No variables or observed fields are bound, so a
 * binding pass only clears the dirty flag that invalidateAll sets.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;
import com.google.android.material.button.MaterialButton;

public class AlertDialogBinding extends ActivityInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so
        // mapBindings needs 5 slots for these four ids.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvDialogTitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }

    public AlertDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AlertDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in a different order than their slots: bindings[4]
        // (btnOk) goes first and bindings[0], the root FrameLayout, goes third. The 0 is the
        // number of observed local fields.
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[4]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The root is the superclass field frmDialogContainer, so its tag is cleared through that
        // field. setRootTag then records this binding on the view so it can be looked up from the
        // root.
        this.frmDialogContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings clears under, so it returns true from
            // invalidateAll until the scheduled pass has run.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The all-ones initializer runs once the superclass constructor returns. The constructor's
     * invalidateAll then replaces it with 0x1 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

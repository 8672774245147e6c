/*
 * Binds a layout whose root LinearLayout holds two count TextViews, with no variables or
 * observables to evaluate. The constructor collects three slots from the view tree, passes the
 * root and both text views to the superclass, tags the root and calls invalidateAll so a rebind is
 * requested; executeBindings only resets the dirty state to 0.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DeviceCountsBindingImpl extends MyDevicesLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.tvConnectedDeviceNum, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvRegisteredDevicesNum, 2);
    }

    private long mDirtyFlags;

    public DeviceCountsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Three slots: the root at index 0, tvConnectedDeviceNum at 1 and tvRegisteredDevicesNum
        // at 2, as set in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceCountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // -1 marks every bit dirty until invalidateAll just below narrows it to 1; either nonzero
        // value makes hasPendingBindings return true.
        this.mDirtyFlags = -1L;

        this.myDevicesLayout.setTag(null);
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
        // No variables are stored, so any id is accepted and ignored.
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

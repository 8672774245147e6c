/*
 * Attaches LayoutNoGeofencingBinding to an inflated view. mapBindings fills three slots (the root
 * LinearLayout and two TextViews), and the private constructor passes them to the superclass in
 * slot order. With no variables or observed fields, the binding's only state is a dirty flag that
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class NoDeviceBinding extends LayoutNoGeofencingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvNoConnectedDevice is slot 1 and tvSetUpGeo is slot 2. The root takes slot 0, so the
        // count passed to mapBindings is 3.
        sViewsWithIds.put(R.id.tvNoConnectedDevice, 1);
        sViewsWithIds.put(R.id.tvSetUpGeo, 2);
    }

    public NoDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NoDeviceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is the superclass field llContainerNoDevices, so its tag is cleared through
        // that field before setRootTag stores this binding on the view.
        this.llContainerNoDevices.setTag(null);
        setRootTag(view);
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
            // Replaces the flags with a single bit, and requestRebind schedules the pass that
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: the id and the value are ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // The pass has no views to update. Resetting the flags under the lock is what lets
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds activity_device_new's views with no variables. The static tables tell mapBindings which
 * views to collect, and the dirty-flag methods only track whether a rebind is pending, since
 * executeBindings has nothing to write.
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
 * Binding for the device screen's container (activity_device_new).
 * It has no variables; it maps the views.
 */
public class ActivityDeviceNewBindingImpl extends ActivityDeviceNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the frameContainer id to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContainer, 1);
    }

    /**
     * All bits are set at creation; invalidateAll lowers it to 1 and executeBindings clears it to
     * 0, and hasPendingBindings reads that value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: slot 0 is the root layout and slot 1 is frameContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
        );
        // Clears the tag mapBindings used to find the root, then setRootTag ties this binding to
        // the root view.
        this.clContainer.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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

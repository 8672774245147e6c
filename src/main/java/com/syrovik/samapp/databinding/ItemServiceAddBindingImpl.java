/*
 * Maps item_service_add into ItemServiceAddBinding. The root itself becomes the container field,
 * and the icon, selected view and service name come from ids. With no variables, binding passes
 * only clear the dirty flag.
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
 * Binding for a row of the add-service list (item_service_add).
 * It has no variables; it maps the views.
 */
public class ItemServiceAddBindingImpl extends ItemServiceAddBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 3; slot 0 is the root, used below as container.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.selected, 2);
        sViewsWithIds.put(R.id.service_name, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServiceAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemServiceAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, cast to ConstraintLayout, so the layout's root must be that
        // type.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root's tag through the container field, which holds the same view.
        this.container.setTag(null);
        // setRootTag then stores this binding on that root.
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
            // Set to 1 under the lock shared with executeBindings, then a pass is requested.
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

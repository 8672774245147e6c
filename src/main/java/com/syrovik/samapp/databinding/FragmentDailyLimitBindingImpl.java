/*
 * Passes the binding lifecycle through to the included limits layout. The constructor registers it
 * as a child, and hasPendingBindings, invalidateAll and executeBindings each reach it after
 * handling this binding's own dirty flag.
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
 * Binding for the daily-limit page (fragment_daily_limit). It has no variables; it maps the views and the included layout_limits_content.
 */
public class FragmentDailyLimitBindingImpl extends FragmentDailyLimitBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two slots: the root at 0, with layout_limits_content included under it into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_limits_content"}, new int[]{1}, new int[]{R.layout.layout_limits_content});
        // No plain views are mapped by id.
        sViewsWithIds = new SparseIntArray();
    }
    /**
     * Starts as all ones; invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDailyLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentDailyLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LayoutLimitsContentBinding) bindings[1]);
        // Registers the include as a child, so its rebinds go through this binding.
        setContainedBinding(this.layoutLimits);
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
        // Pending when this binding is dirty or the included layout is.
        return layoutLimits.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated first, then one requestRebind covers both.
        layoutLimits.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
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
        // Runs the include's pending bindings in this binding's pass.
        executeBindingsOn(layoutLimits);
    }
}

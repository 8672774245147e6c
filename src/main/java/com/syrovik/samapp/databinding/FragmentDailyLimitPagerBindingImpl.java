/*
 * Connects the pager's ViewPager2, the dummy_view and the included main header. The header binding
 * is made a child, so pending checks, invalidation and each binding pass reach it after this
 * binding's own flag.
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
 * Binding for the daily-limit pager (fragment_daily_limit_pager). It has no variables; it maps the views and the included layout_main_header.
 */
public class FragmentDailyLimitPagerBindingImpl extends FragmentDailyLimitPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: the root at 0, the header include at 1 under the root, dummy_view
        // at 2 and the pager at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_main_header"}, new int[]{1}, new int[]{R.layout.layout_main_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummy_view, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDailyLimitPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDailyLimitPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 2 comes first, then the header's slot 1, then
        // slot 3, so they follow the base constructor's parameters rather than the table.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (LayoutMainHeaderBinding) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        // Makes the header a child binding, so its rebinds run through this one.
        setContainedBinding(this.layoutHeader);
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
        // Pending if this binding or the header is dirty.
        return layoutHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated first, so the one requestRebind below covers both.
        layoutHeader.invalidateAll();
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
        // Flushes the header's pending bindings during this pass.
        executeBindingsOn(layoutHeader);
    }
}

/*
 * Binds a layout with several top-level views: a name text, a progress text, a maximum progress
 * text and a progress bar, handled as an array of roots. No id table is used, so mapBindings
 * locates every view by its tag. The dirty flag only records whether a rebind, which changes
 * nothing, is still due.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoadingStatusBinding extends RowFieldProgressDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, the four slots are filled from view tags alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public LoadingStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, one for each top-level view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LoadingStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed on as the root ViewDataBinding keeps. The text views occupy slots 0
        // to 2 and the progress bar slot 3.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags used for mapping are cleared from all four views once they are held in
        // fields.
        this.progressBar.setTag(null);
        this.maxProgressText.setTag(null);
        this.nameText.setTag(null);
        this.progressText.setTag(null);
        // Tags every root in the array with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are bound here, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

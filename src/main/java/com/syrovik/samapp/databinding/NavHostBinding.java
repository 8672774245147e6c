/*
 * Binds a layout whose root RelativeLayout holds a navigation host fragment container, which is
 * handed to ParentalControlCreateUserBinding. Its one variable, id 7, only stores a label, so the
 * dirty flags never lead to view updates: executeBindings clears them and does nothing else. The
 * private constructor looks up both views, clears the root's tag and marks the binding invalid
 * once.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class NavHostBinding extends ParentalControlCreateUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container sits at slot 1 and the root at slot 0, so mapBindings is asked for an
        // array of 2.
        sViewsWithIds.put(be.telenet.safespot.R.id.nav_host_fragment, 1);
    }
    @NonNull
    private final RelativeLayout navHostRoot;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public NavHostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-String value for id 7 throws ClassCastException.
        if (7 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view here depends on the label.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // The label is stored only; no view is bound to it.
    @Override
    public void setLabel(@Nullable java.lang.String Title) {
        this.mLabel = Title;
    }

    private NavHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        this.navHostRoot = (RelativeLayout) bindings[0];
        this.navHostRoot.setTag(null);
        setRootTag(root);
        // Called after both views are cast and stored, so the binding starts with a pending pass.
        invalidateAll();
    }
}

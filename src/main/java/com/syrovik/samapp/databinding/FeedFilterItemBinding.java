/*
 * Concrete binding for the feed filter row: it finds the checkbox and name text, passes them with
 * the root LinearLayout to the ItemFeedFilterBinding base, and keeps only a dirty word guarded by
 * the instance lock. No variables or observed fields exist, so a binding pass only resets that
 * word.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class FeedFilterItemBinding extends ItemFeedFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 reports pending work until the constructor's invalidateAll narrows it to 0x1;
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        // Values are binding slots: the checkbox lands in slot 1, the name in slot 2, and slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbFeedFilter, 1);
        sViewsWithIds.put(R.id.tvFeedFilterName, 2);
    }

    public FeedFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private FeedFilterItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The root LinearLayout from slot 0 goes to the base, which keeps it as feedFilterLayout,
        // so no separate root field is needed here.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]
        );

        // Clears the root's plain tag before setRootTag records this binding on it.
        this.feedFilterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
}

/*
 * Binds a list row layout with a ConstraintLayout root to the view fields declared by
 * ItemFeedBinding, with no variables or expressions. The public constructor has mapBindings walk
 * the view tree into a 12-slot array: slot 0 holds the root, and slots 1 to 11 follow the id table
 * filled in the static block. The private constructor casts each slot and passes it up in the
 * parent's parameter order. A single dirty-flag long is the only state; construction and
 * invalidateAll set it, executeBindings clears it, and hasPendingBindings reads it, each under the
 * object's lock.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class AlertItemBinding extends ItemFeedBinding  {

    /**
     * Null because the layout pulls in no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each value is the array slot the matching view lands in, and it must agree with the index
     * read in the private constructor; for example tv_time is stored at 11 and read back as
     * bindings[11].
     */
    static
    {
        sViewsWithIds.put(R.id.one_feed_alert_background, 1);
        sViewsWithIds.put(R.id.deleteIcon, 2);
        sViewsWithIds.put(R.id.one_feed_alert_foreground, 3);
        sViewsWithIds.put(R.id.view_severity, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.tv_owner, 6);
        sViewsWithIds.put(R.id.alert_info, 7);
        sViewsWithIds.put(R.id.tv_read_more, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tvmargin, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public AlertItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus the 11 ids registered above; a smaller count would
        // leave no room for the higher slot numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[7] (alert_info) comes first. A cast that does not match the real view type
        // throws ClassCastException while the row is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once the view has been found, and setRootTag then ties
        // the root to this binding so a lookup from the view returns this object.
        this.rootView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero is ever tested, so setting 1 is enough to mark the
                // binding as pending. requestRebind runs outside the lock.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * Reports true for any id and keeps nothing, since no view here reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, running the bindings only marks the binding clean, so
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the device-status item layout, a LinearLayout root holding an icon, a title and a status
 * text inside a container, to the fields of its parent binding class. Construction maps the root
 * plus four id-tagged views into a five-slot array and passes the slots on. It then flags a full
 * rebind. There are no variables or observed fields, so a rebind only resets the dirty flags.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DeviceStatusItemBinding extends MobileSecurityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots; slot 0 is the root, which gives the size 5 used by
        // mapBindings.
        sViewsWithIds.put(be.telenet.safespot.R.id.llItemContainer, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.ivItemIcon, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvItemTitle, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvItemStatus, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout itemRoot;

    // Dirty flags: 0x1 full rebind.
    private long mDirtyFlags = -1L;

    public DeviceStatusItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceStatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: ivItemIcon (slot 2) comes first,
        // llItemContainer (slot 1) is the ConstraintLayout, and tvItemStatus (slot 4) precedes
        // tvItemTitle (slot 3).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.itemRoot = (LinearLayout) bindings[0];
        // Drops the lookup tag on the root so only the binding tag set by setRootTag remains.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it right away, so the flag
        // stays set until that pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared (count 0 in the super call), so there is nothing to react
        // to and no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the whole pass is clearing the flag so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Attaches LayoutDashboardNotificationRowBinding to a row view. mapBindings fills four slots (the
 * root ConstraintLayout, an icon and two texts), and the private constructor passes them up in
 * slot order 0 to 3. Nothing is bound from variables, so invalidateAll only marks a pass as due
 * and executeBindings only clears that mark.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class NotificationRowBinding extends LayoutDashboardNotificationRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is slot 1, the title slot 2 and the alerts text slot 3; slot 0 is the root, so
        // mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.ivNotificaionRowIcon, 1);
        sViewsWithIds.put(R.id.tvNotificaionRowTitle, 2);
        sViewsWithIds.put(R.id.tvNotificationRowAlerts, 3);
    }

    public NotificationRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NotificationRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 local fields means nothing is observed, so onFieldChange is never asked to mark
        // this binding dirty.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // clRowContainer is bindings[0], the root. Clearing its tag comes before setRootTag stores
        // this binding on the same view.
        this.clRowContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first scheduled pass has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with one bit rather than ORing into them, then asks for a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with a local field count of 0, there is no observed field whose
        // change could need a rebind.
        return false;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock hasPendingBindings reads, so the two never see a
        // half-updated value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

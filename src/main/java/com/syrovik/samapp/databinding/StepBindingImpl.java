/*
 * Binds a layout with a root LinearLayout and ten views found by ID, with no variables or
 * observable fields. The constructor maps the tree into eleven slots, passes ten of them to the
 * superclass, tags the root and calls invalidateAll. Afterwards mDirtyFlags stays 1 until
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class StepBindingImpl extends DevicePairingFirstStepBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so the IDs take 1 to 10; mapBindings is told 11 slots to
        // match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.ivClose, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.step_title, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.tv_message, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.enforce_av_checkbox, 4);
        sViewsWithIds.put(be.telenet.safespot.R.id.btnNext, 5);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvBtnNextText, 6);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvSkip, 7);
        sViewsWithIds.put(be.telenet.safespot.R.id.llRequestAgain, 8);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvQuestion, 9);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvClickHere, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public StepBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnNext from slot 5
        // comes first as a FrameLayout, then enforce_av_checkbox from slot 4 as a CheckBox. Each
        // cast must match the actual view class in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5], (CheckBox) bindings[4]
                , (ImageView) bindings[1], (LinearLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[6], (TextView) bindings[10]
                , (TextView) bindings[3], (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.mDirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so that a read here sees the writes made by invalidateAll and
        // executeBindings, which may run on different threads.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts and ignores every variable id, since no variable is stored.
        return true;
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

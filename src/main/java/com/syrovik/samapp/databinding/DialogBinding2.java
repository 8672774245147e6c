/*
 * Binds the dialog layout: a LinearLayout root with a title, a body text and two MaterialButtons.
 * The public constructor collects the root and the four id-tagged views into a five-slot array.
 * The private constructor passes them to the parent DialogBinding and flags a full rebind. No
 * variables or observed fields exist, so rebinding only clears the dirty flag.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class DialogBinding2 extends DialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings; slot 0 is reserved for the root, hence five slots for four
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.dialog_title_text, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.dialog_text, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.dialog_button_first, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.dialog_button_second, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout dialogRoot;

    // Dirty flags: 0x1 full rebind.
    private long mDirtyFlags = -1L;

    public DialogBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons (slots 3 and 4) are passed first and the body text (slot 2) before the
        // title (slot 1), matching the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.dialogRoot = (LinearLayout) bindings[0];
        // Removes the lookup tag from the root; setRootTag below marks the root with this binding.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initialiser and becomes 0x1 here before a rebind is
        // requested.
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
            // Reports work pending between any invalidateAll and the following executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so this only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the second pairing-step dialog: a close icon, a title and a description, a message line,
 * six SquareTextView digit cells, a next button, and start-over and done texts, plus the root
 * LinearLayout, which is kept in a field here. The public constructor fills 14 slots with
 * mapBindings, and the private one casts each into the superclass's argument order. No variables
 * are bound, so the dirty flag only marks that a pass is due, and executeBindings clears it.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;
import com.google.android.material.button.MaterialButton;
import com.syrovik.samapp.customs.SquareTextView;

public class VerifyCodeBinding extends DialogDevicePairingSecondStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The digit cells take slots 5 to 10, in order etDigit1 to etDigit6. With 13 ids and the
        // root in slot 0, the array holds 14 slots.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.step_title, 2);
        sViewsWithIds.put(R.id.step_desc, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.etDigit1, 5);
        sViewsWithIds.put(R.id.etDigit2, 6);
        sViewsWithIds.put(R.id.etDigit3, 7);
        sViewsWithIds.put(R.id.etDigit4, 8);
        sViewsWithIds.put(R.id.etDigit5, 9);
        sViewsWithIds.put(R.id.etDigit6, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.tvStartOver, 12);
        sViewsWithIds.put(R.id.tvDone, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The next button from slot 11 goes first, then the six digit cells in slot order 5 to 10,
        // then the close icon (1). The texts follow as description (3), title (2), done (13),
        // message (4) and start over (12); all six are TextViews, so a misordered slot still
        // compiles.
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[11]
                , (SquareTextView) bindings[5]
                , (SquareTextView) bindings[6]
                , (SquareTextView) bindings[7]
                , (SquareTextView) bindings[8]
                , (SquareTextView) bindings[9]
                , (SquareTextView) bindings[10]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
        );
        // The root is slot 0 and is not a superclass argument, so it is held here and its tag is
        // cleared before setRootTag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // Overwrites the flags with 0x1, and requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The all-ones start value never reaches a pass, because the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // The pass updates no views; it only resets the flag that hasPendingBindings reads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

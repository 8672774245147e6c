/*
 * Binds the time-picker dialog: a title, a category name, start and end TimePickers, a checkbox,
 * and set, delete and cancel buttons, plus the root LinearLayout, which is kept in a field here
 * because the superclass does not take it. The public constructor fills nine slots with
 * mapBindings, and the private one casts them into the superclass's argument order. With nothing
 * bound from variables, the dirty flag only tracks whether the first, empty pass has run.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class ScheduleCategoryBinding extends TimePickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // title is slot 1 and cancel is slot 8. With the root in slot 0, mapBindings needs 9
        // slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.category_name, 2);
        sViewsWithIds.put(R.id.time_picker_start, 3);
        sViewsWithIds.put(R.id.time_picker_end, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.set, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ScheduleCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ScheduleCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order is cancel (8), category name (2), checkbox (5), delete (7), set (6),
        // end picker (4), start picker (3), title (1). The two TimePicker casts both compile, so
        // swapping slots 3 and 4 would not be caught.
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[8]
                , (TextView) bindings[2]
                , (CheckBox) bindings[5]
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[6]
                , (TimePicker) bindings[4]
                , (TimePicker) bindings[3]
                , (TextView) bindings[1]
        );
        // Slot 0 has no id in sViewsWithIds; it is the root view passed to the constructor.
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
            // Sets the single rebind bit, replacing the all-ones initial value left by the field
            // initializer.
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
        return false;
    }
    /**
     * The all-ones initializer runs after the superclass constructor returns, so it is always
     * replaced by invalidateAll before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work; the pass sets no views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

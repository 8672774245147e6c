/*
 * Binds a screen-time-limit list item, with a RelativeLayout root, to the fields of
 * ListItemScreenTimeLimitBinding, with no variables or expressions. mapBindings fills an 18-slot
 * array. Slot 0 is the root, and slots 1 to 17 follow the id table: the section, the category
 * radio group, the range slider with its min and max labels, the day radio group, and delete and
 * save icons. The private constructor casts each slot in the parent's argument order. A dirty-flag
 * long, set on construction and by invalidateAll and cleared by executeBindings, is the only
 * state.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class TimeLimitBinding extends ListItemScreenTimeLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slots 3 to 7 are the category radio group and its four buttons, 9 to 12 are the slider with
     * its labels, and 13 to 15 are the weekday/weekend group.
     */
    static
    {
        sViewsWithIds.put(R.id.time_limit_section, 1);
        sViewsWithIds.put(R.id.restriction_text, 2);
        sViewsWithIds.put(R.id.tl_radio_group, 3);
        sViewsWithIds.put(R.id.tl_total, 4);
        sViewsWithIds.put(R.id.tl_social_media, 5);
        sViewsWithIds.put(R.id.tl_gaming_content, 6);
        sViewsWithIds.put(R.id.tl_media_straming, 7);
        sViewsWithIds.put(R.id.text_rg, 8);
        sViewsWithIds.put(R.id.min_val, 9);
        sViewsWithIds.put(R.id.block_time_text, 10);
        sViewsWithIds.put(R.id.range_slider, 11);
        sViewsWithIds.put(R.id.max_val, 12);
        sViewsWithIds.put(R.id.tl_days_radio_group, 13);
        sViewsWithIds.put(R.id.tl_weekday, 14);
        sViewsWithIds.put(R.id.tl_weekend, 15);
        sViewsWithIds.put(R.id.delete_time_limit, 16);
        sViewsWithIds.put(R.id.save_tl, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public TimeLimitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the root slot plus the 17 registered ids; fewer would leave slot 17
        // (save_tl) outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TimeLimitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order does not match slot order: the first three arguments come from slots 10,
        // 16 and 12. The slider in slot 11 must be an io.apptik MultiSlider for its cast to
        // succeed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (io.apptik.widget.MultiSlider) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then records this binding on the
        // root view.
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
                // Any nonzero value means pending. requestRebind is called after the lock is
                // released.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as no view uses a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions, so it only resets the flag, and hasPendingBindings stays
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

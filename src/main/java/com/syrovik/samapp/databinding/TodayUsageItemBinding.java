/*
 * Binds the daily-usage layout to FragmentDailyUsageBinding. mapBindings fills six slots: the root
 * LinearLayout, a FrameLayout container, a divider View, two RowFieldData rows and one
 * RowFieldProgressData row. All of them go to the superclass, so no extra fields are kept here.
 * invalidateAll sets one dirty bit, and executeBindings clears it without touching any view.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;
import com.syrovik.samapp.views.RowFieldData;
import com.syrovik.samapp.views.RowFieldProgressData;

public class TodayUsageItemBinding extends FragmentDailyUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and slot 1 is the FrameLayout container_today_field. The
        // divider in slot 4 is cast only to a plain View.
        sViewsWithIds.put(R.id.container_today_field, 1);
        sViewsWithIds.put(R.id.row_today_field, 2);
        sViewsWithIds.put(R.id.row_today_progress_field, 3);
        sViewsWithIds.put(R.id.item_category_divider, 4);
        sViewsWithIds.put(R.id.row_total_weekly_usage, 5);
    }

    public TodayUsageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TodayUsageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The FrameLayout from slot 1 is passed first and the root from slot 0 second. The two
        // RowFieldData rows come from slots 2 and 5, with the progress row from slot 3 between
        // them.
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (View) bindings[4]
                , (RowFieldData) bindings[2]
                , (RowFieldProgressData) bindings[3]
                , (RowFieldData) bindings[5]
        );
        // The tag is cleared through the superclass field containerUsage before setRootTag stores
        // this binding on the view.
        this.containerUsage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flag is checked; the layout has no included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any flags with 0x1, and requestRebind schedules the pass.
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
        // Returns false for every field id, because the 0 passed to the superclass means no fields
        // are observed.
        return false;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Resets the flag under the lock, which ends the pending state that hasPendingBindings
        // reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

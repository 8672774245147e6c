/*
 * Binds a horizontally scrolling row of category filter radio buttons held in a radio group. It
 * only locates the views by id and keeps a one-bit dirty flag. The layout has no variables or
 * expressions, so executeBindings never sets any view state.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class EventCategoryFilterBinding extends LayoutCategoryFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from ids; slot 0 is the root scroll view.
        sViewsWithIds.put(R.id.rg_category_filters, 1);
        sViewsWithIds.put(R.id.rb_all_events, 2);
        sViewsWithIds.put(R.id.rb_new_devices, 3);
        sViewsWithIds.put(R.id.rb_password_breaking, 4);
        sViewsWithIds.put(R.id.rb_web_traffic, 5);
        sViewsWithIds.put(R.id.rb_network_vulnrabilities, 6);
        sViewsWithIds.put(R.id.rb_endpoint_security, 7);
    }
    /**
     * Starts with every bit set; the constructor narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final HorizontalScrollView rootScrollView;

    public EventCategoryFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventCategoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the buttons in its own parameter order rather than slot order: all
        // events, endpoint security, network, new devices, password, web traffic, then the group.
        // Reordering either list mismatches the fields.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[1]
                );
        // The root scroll view is kept privately; its layout tag is cleared so it no longer
        // carries the mapping marker.
        this.rootScrollView = (android.widget.HorizontalScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expression exists to track separately.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work done, which ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Binds the time limits screen: a parental header included as its own binding, plus switches,
 * toggle buttons, buttons and a category list found by id. Only the header gets values from this
 * class: a fixed icon, height, mode and title, applied on a full rebind. The other views are
 * handed to the superclass and left untouched. Invalidation, pending checks and the lifecycle
 * owner are passed on to the header, and a header change reported through onFieldChange sets bit
 * 0x1 and triggers a pass that reruns the header's own bindings.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.telenet.safespot.R;
import header.HeaderStyle;
import resources.DrawableLoader;

public class ParentalControlsBinding extends FragmentTimeLimitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the root at 0, the included header at 1 inside it, and ids filling 2 to
        // 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[] {"layout_main_header_parental"},
                new int[] {1},
                new int[] {R.layout.layout_main_header_parental});
        // Every id maps to its own slot; none is shared, so each field gets a distinct view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.off_time_switch_text, 2);
        sViewsWithIds.put(R.id.off_time_switch, 3);
        sViewsWithIds.put(R.id.off_time_container, 4);
        sViewsWithIds.put(R.id.time_limits_weekdays, 5);
        sViewsWithIds.put(R.id.time_limits_weekends, 6);
        sViewsWithIds.put(R.id.time_limits_set_all_indicator, 7);
        sViewsWithIds.put(R.id.time_limits_set_all_button, 8);
        sViewsWithIds.put(R.id.time_limits_set_all_text, 9);
        sViewsWithIds.put(R.id.time_limits_set_single, 10);
        sViewsWithIds.put(R.id.time_limits_set_single_indicator, 11);
        sViewsWithIds.put(R.id.time_limits_set_single_button, 12);
        sViewsWithIds.put(R.id.age_filter_category_container, 13);
        sViewsWithIds.put(R.id.categories_recycler_view, 14);
        sViewsWithIds.put(R.id.item_category_name, 15);
        sViewsWithIds.put(R.id.safe_search_enable, 16);
        sViewsWithIds.put(R.id.time_limits_no_category, 17);
        sViewsWithIds.put(R.id.time_limits_switch_off_text, 18);
    }
    // 0x1: header changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ParentalControlsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the size of the include table, because both index the same
        // bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ParentalControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header, which onFieldChange handles as id 0. Views follow the
        // superclass's parameter order, so the slots jump around (13, 14, 15, 1, 4 and so on).
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.syrovik.samapp.databinding.LayoutMainHeaderParentalBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Switch) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ToggleButton) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ToggleButton) bindings[5]
                , (android.widget.ToggleButton) bindings[6]
                );
        // The header is linked as contained before invalidateAll below, so its rebind request is
        // handled through this binding.
        setContainedBinding(this.header);

        // The root layout is kept privately and its layout tag is cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the header is invalidated directly on the next
                // line instead of through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags come first, then the header's pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header observes with the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.syrovik.samapp.databinding.LayoutMainHeaderParentalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.syrovik.samapp.databinding.LayoutMainHeaderParentalBinding LayoutHeader, int fieldId) {
        // Only field id 0 marks the header bit and requests a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under one lock, so a change arriving mid-pass
            // stays recorded for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the first pass sees 0x2 and applies the header values. A later pass started
        // only by a header change sees 0x1, skips this block and just reruns the header.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resources come from the root view's context, so the values follow the current
            // configuration.
            this.header.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
            this.header.setHeaderHeight(getRoot().getResources().getDimension(R.dimen.header_height_small));
            this.header.setHeaderMode(HeaderStyle.SHOW_HEADLINE_ONLY);
            this.header.setTitle(getRoot().getResources().getString(R.string.tv_time_range));
        }
        // The header's bindings run on every pass, whether or not this binding had bits set.
        ViewDataBinding.executeBindingsOn(header);
    }

}

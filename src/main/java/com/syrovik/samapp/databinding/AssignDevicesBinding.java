/*
 * Binds the device-assignment screen. It maps a RelativeLayout root, an included parental header
 * binding and seven id-tagged views into the fields of DeviceAssignBinding, then configures that
 * header on each full rebind. One dirty-flag word, guarded by synchronizing on this binding,
 * records pending work: invalidateAll and onChangeLayoutHeader set bits, and executeBindings reads
 * and clears them in one step. Lifecycle owner, invalidation, pending checks and binding execution
 * are each passed on to the header as well.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import header.HeaderStyle;

public class AssignDevicesBinding extends DeviceAssignBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the included header and 2 to 8 the views mapped below. The
        // size must equal the count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header is included inside root slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0
                , new String[]{"layout_main_header_parental"}
                , new int[]{1}
                , new int[]{R.layout.layout_main_header_parental});
        // These views are found by resource id, and each value is the slot the constructor casts.
        // For example, R.id.spinner goes to slot 3 and is cast to Spinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSortContainer, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.devices_container, 4);
        sViewsWithIds.put(R.id.assign_devices_list_title, 5);
        sViewsWithIds.put(R.id.devices_recycler_view, 6);
        sViewsWithIds.put(R.id.device_assign_done_container, 7);
        sViewsWithIds.put(R.id.device_assign_done_button, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included header is given the same owner, so its bindings follow this screen's
        // lifecycle.
        layoutHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public AssignDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout, or a ClassCastException is thrown here.
     * The third argument, 1, reserves local field 0 for the header.
     */
    private AssignDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (AppCompatButton) bindings[8]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (LayoutMainHeaderParentalBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (Spinner) bindings[3]
        );
        // The header's rebind requests are routed through this binding, which then runs them at
        // the end of executeBindings.
        this.setContainedBinding(this.layoutHeader);
        // Slot 0's tag is used only while mapping and is cleared before setRootTag attaches this
        // binding to root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed, because a full rebind also covers a pending
            // 0x1 header change.
            mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Our own flags are read under the lock, while the header is asked separately.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHeader((LayoutMainHeaderParentalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutHeader(LayoutMainHeaderParentalBinding LayoutHeader, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a change that arrives mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so the icon, height and mode are applied. After
        // only a header change the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutHeader.setIcon(
                    AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
            // getDimension converts the dimension to pixels as a float.
            this.layoutHeader.setHeaderHeight(getRoot().getResources().getDimension(R.dimen.header_height_small));
            this.layoutHeader.setHeaderMode(HeaderStyle.DEVICE_EDIT);
        }
        // This runs whatever the flags are, so the header's own pending changes are applied in
        // this pass.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }

    // bit 0x1: layoutHeader changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

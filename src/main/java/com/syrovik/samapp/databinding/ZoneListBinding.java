/*
 * Binds a zone layout that includes an empty-zone layout inside the RelativeLayout at slot 1, and
 * keeps that included binding in step with this one. Changes reported for local field 0 are
 * treated as coming from the included binding and set bit 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding as well. The layout
 * binds no variables of its own, so executeBindings only clears the flags and runs the included
 * binding's pending pass.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrovik.samapp.customs.CustomHorizontalSW;

public class ZoneListBinding extends ZoneSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots, one per entry mapBindings fills; setIncludes says the view at slot 1 contains
        // the layout_empty_zone include, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"layout_empty_zone"}, new int[] {2}, new int[] {be.telenet.safespot.R.layout.layout_empty_zone});
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 3 to 10; slot 0 is the root, 1 the RelativeLayout and 2 the
        // included binding.
        sViewsWithIds.put(be.telenet.safespot.R.id.ivInfo, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.zone_single_name, 4);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvOnlineDevices, 5);
        sViewsWithIds.put(be.telenet.safespot.R.id.ivArrowLeft, 6);
        sViewsWithIds.put(be.telenet.safespot.R.id.horizontalSW, 7);
        sViewsWithIds.put(be.telenet.safespot.R.id.containerList, 8);
        sViewsWithIds.put(be.telenet.safespot.R.id.zone_single_grid_layout, 9);
        sViewsWithIds.put(be.telenet.safespot.R.id.ivArrowRight, 10);
    }

    // bit 0: emptyZoneLayout changed, bit 1: set by invalidateAll
    private long mDirtyFlags = -1L;

    public ZoneListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyZone((EmptyZoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyZone(EmptyZoneBinding LayoutEmptyZone, int fieldId) {
        // Returning true lets ViewDataBinding request a rebind; any other field id is ignored and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding runs under the same lifecycle.
        emptyZoneLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included binding alone
        // also counts.
        if (emptyZoneLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the include too makes the next pass rebuild it, not only this binding.
        emptyZoneLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pass inside this one, so a single executeBindings brings
        // both up to date.
        ViewDataBinding.executeBindingsOn(this.emptyZoneLayout);
    }

    private ZoneListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable field slot, which onFieldChange handles as the
        // included binding.
        super(bindingComponent, root, 1, (LinearLayout) bindings[8], (FrameLayout) bindings[0],
                (CustomHorizontalSW) bindings[7], (ImageView) bindings[6], (ImageView) bindings[10],
                (ImageView) bindings[3], (EmptyZoneBinding) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[5],
                (GridLayout) bindings[9], (TextView) bindings[4]);
        this.zoneContainer.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // include is routed through this binding.
        setContainedBinding(this.emptyZoneLayout);
        this.gridContainer.setTag(null);
        setRootTag(root);
        // Runs after the views and the include are wired, replacing the all-ones flags with bit 1
        // and invalidating the include.
        invalidateAll();
    }
}

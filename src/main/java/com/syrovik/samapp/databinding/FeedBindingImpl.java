/*
 * Binds the device feed screen: a root FrameLayout with a LinearLayout holding an included header
 * binding, an included no-alerts binding, and a FeedRV list. Both included bindings are registered
 * as contained bindings and tracked as local fields 0 and 1, and a whole-object change from either
 * sets its own dirty bit. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings
 * all forward to the two children. The header's icon, height and style are written only on a full
 * invalidate, marked by bit 0x4.
 */
package com.syrovik.samapp.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.syrovik.samapp.customs.feedRV.FeedRV;

import header.HeaderStyle;

public class FeedBindingImpl extends FragmentDeviceBaseAlertsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the slot of the parent view holding the include.
        // The no-alerts layout sits in the root (slot 0) and becomes slot 3. The header sits in
        // the LinearLayout (slot 1) and becomes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_no_alerts"}, new int[]{3}, new int[]{be.telenet.safespot.R.layout.layout_no_alerts});
        sIncludes.setIncludes(1, new String[]{"layout_main_header"}, new int[]{2}, new int[]{be.telenet.safespot.R.layout.layout_main_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id entry, mapped to slot 4.
        sViewsWithIds.put(be.telenet.safespot.R.id.rv_feed, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public FeedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: root, LinearLayout, header binding, no-alerts binding and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutMainHeaderBinding) bindings[2]
            , (LayoutNoAlertsBinding) bindings[3]
            , (FeedRV) bindings[4]
            );
        // Ties each child to this binding, so the child's updates run as part of this binding's
        // passes.
        this.setContainedBinding(this.layoutHeader);
        this.setContainedBinding(this.layoutNoAlerts);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The screen counts as pending if this binding or either child still has work queued.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutNoAlerts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full bit is set. The child bits 0x1 and 0x2 are not needed because both
            // children are invalidated directly below.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their own views are rewritten along with this
        // binding's.
        layoutHeader.invalidateAll();
        layoutNoAlerts.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and field 1 is the no-alerts binding, in the order the base
        // constructor received them.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((LayoutMainHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoAlerts((LayoutNoAlertsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutMainHeaderBinding LayoutHeader, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the header dirty. Any other property
        // change of the child returns false and causes no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoAlerts(LayoutNoAlertsBinding LayoutNoAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so anything they observe follows this screen's lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutNoAlerts.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Resource-derived header values are written only on a full pass. If only the header
        // reported a change, dirtyFlags is 0x1, and 0x1 & 0x4 is 0, so these setters are skipped,
        // while the children still execute below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), be.telenet.safespot.R.drawable.bg_header_vector_blue));
            this.layoutHeader.setHeight(getRoot().getResources().getDimension(be.telenet.safespot.R.dimen.header_height_small));
            this.layoutHeader.setHeaderType(HeaderStyle.FEED_DEVICE);
        }
        // Runs after the header setters, so values set above reach the header's views in the same
        // pass.
        ViewDataBinding.executeBindingsOn(layoutHeader);
        ViewDataBinding.executeBindingsOn(layoutNoAlerts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutNoAlerts
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds an endpoint status screen built from a header and two status item rows, each an included
 * layout with its own binding. On a full rebind it fills fixed titles, icons and header settings
 * into those child bindings, and on every pass it runs their rebinds after its own. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all three children. A change a child
 * reports through onFieldChange sets a bit in mDirtyFlags and schedules another pass. The
 * constructor calls setContainedBinding before invalidateAll so the children are linked when the
 * first rebind runs.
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

public class EndpointStatusBinding extends DeviceEndpointStatusFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Includes are listed against the view that hosts them: the header (slot
        // 2) sits inside the root at slot 0, and both status rows (slots 3 and 4) sit inside the
        // LinearLayout at slot 1, both using the same item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_main_header"},
                new int[] {2},
                new int[] {R.layout.layout_main_header});
        sIncludes.setIncludes(1,
                new String[] {"layout_end_point_status_item", "layout_end_point_status_item"},
                new int[] {3, 4},
                new int[] {R.layout.layout_end_point_status_item,
                        R.layout.layout_end_point_status_item});
        sViewsWithIds = new SparseIntArray();
        // The unpair view is found by id and lands in slot 5.
        sViewsWithIds.put(R.id.unpair_device, 5);
    }
    // 0x1: header, 0x2: mobile security item, 0x4: anti-virus item, 0x8: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout secondaryRootLayout;

    public EndpointStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EndpointStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields cover the three child bindings, which onFieldChange numbers 0 header,
        // 1 mobile security and 2 anti-virus. Views go to the superclass in its own parameter
        // order, not in slot order.
        super(bindingComponent, root, 3
                , (com.syrovik.samapp.databinding.LayoutEndPointStatusItemBinding) bindings[3]
                , (com.syrovik.samapp.databinding.LayoutMainHeaderBinding) bindings[2]
                , (com.syrovik.samapp.databinding.LayoutEndPointStatusItemBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                );
        // Marks each child as contained in this binding so that its rebind requests are handled
        // through this one.
        setContainedBinding(this.layoutAntiVirus);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutMobileSecurity);

        // Both LinearLayouts stay private to this class; their layout tags are cleared after
        // mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryRootLayout = (android.widget.LinearLayout) bindings[1];
        this.secondaryRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; the per-child bits are not needed because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        layoutAntiVirus.invalidateAll();
        layoutMobileSecurity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in turn; any one pending
            // child makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutAntiVirus.hasPendingBindings()) {
            return true;
        }
        if (layoutMobileSecurity.hasPendingBindings()) {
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
        // Passes the same owner to every child so their observers follow the lifecycle of this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutAntiVirus.setLifecycleOwner(lifecycleOwner);
        layoutMobileSecurity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 2 returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.syrovik.samapp.databinding.LayoutMainHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMobileSecurity((com.syrovik.samapp.databinding.LayoutEndPointStatusItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAntiVirus((com.syrovik.samapp.databinding.LayoutEndPointStatusItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAntiVirus(com.syrovik.samapp.databinding.LayoutEndPointStatusItemBinding LayoutAntiVirus, int fieldId) {
        // Only field id 0 marks the row dirty and returns true; any other id is ignored. The
        // mobile security and header handlers below work the same way with bits 0x2 and 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMobileSecurity(com.syrovik.samapp.databinding.LayoutEndPointStatusItemBinding LayoutMobileSecurity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.syrovik.samapp.databinding.LayoutMainHeaderBinding LayoutHeader, int fieldId) {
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
            // The flags are read and cleared under one lock, so a change recorded during this pass
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fixed texts and icons go in only when the full-rebind bit 0x8 is set. For example, a
        // pass started only by a mobile security change sees dirtyFlags 0x2, skips this block and
        // just runs the children below.
        if ((dirtyFlags & 0x8L) != 0) {

            // Strings, drawables and dimensions come from the root view's resources and context,
            // so they follow the current configuration.
            this.layoutAntiVirus.setTitle(getRoot().getResources().getString(R.string.label_anti_virus));
            this.layoutAntiVirus.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.icon_web_traffic));
            this.layoutHeader.setSubtitle(getRoot().getResources().getString(R.string.label_anti_virus));
            this.layoutHeader.setTitle(getRoot().getResources().getString(R.string.label_settings));
            this.layoutHeader.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
            this.layoutHeader.setHeight(getRoot().getResources().getDimension(R.dimen.header_height_xsmall));
            this.layoutHeader.setHeaderType(HeaderStyle.MOBILE_SECURITY);
            this.layoutMobileSecurity.setTitle(getRoot().getResources().getString(R.string.label_mobile_security));
            this.layoutMobileSecurity.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.icon_web_traffic));
        }
        // The children run even when this binding had no bits set, so their own pending changes
        // are flushed in the same pass.
        ViewDataBinding.executeBindingsOn(layoutHeader);
        ViewDataBinding.executeBindingsOn(layoutAntiVirus);
        ViewDataBinding.executeBindingsOn(layoutMobileSecurity);
    }

}

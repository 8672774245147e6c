/*
 * Pushes five values set by the header's owner into the header layout. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and touches only the views whose bit, or the full-rebind bit, is
 * set. The root ConstraintLayout is kept apart from the ten child views handed to the superclass,
 * because the background and the height are applied to it.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingAdapters;
import be.telenet.safespot.R;
import header.HeaderStyle;
import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Binds the main header: the icon is the header's background, the height its height, the title
 * and subtitle its two texts. The list/map switch shows only on the network map and the device
 * icon only on the device details. Flags: 0x1 icon, 0x2 height, 0x4 header type, 0x8 subtitle,
 * 0x10 title, 0x20 full rebind.
 */
public class LayoutMainHeaderBindingImpl extends LayoutMainHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow this table; the casts at the same indexes in the private
        // constructor must match each view's type.
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.iv_device_icon, 2);
        sViewsWithIds.put(R.id.ivHeaderActionIcon, 3);
        sViewsWithIds.put(R.id.ivHeaderActionIconTwo, 4);
        sViewsWithIds.put(R.id.rb_list, 5);
        sViewsWithIds.put(R.id.rb_map, 6);
        sViewsWithIds.put(R.id.segment_header, 7);
        sViewsWithIds.put(R.id.tv_header_small_title, 8);
        sViewsWithIds.put(R.id.tv_header_sub_title, 9);
        sViewsWithIds.put(R.id.tv_header_title, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This value is replaced by 0x20 in the constructor's invalidateAll, so the first pass runs as
     * a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (SegmentedGroup) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // Slot 0 is the root, found through its layout tag rather than an id, which is why it is
        // absent from the id table.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings used the tag to find the view; once the view is held in a field, the tag is
        // cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 belongs to no setter, and every test in executeBindings includes it, so one
            // pass rewrites the background, the height, both visibilities and both texts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        dirty(0x1L);
    }

    @Override
    public void setHeight(float height) {
        this.height = height;
        dirty(0x2L);
    }

    @Override
    public void setHeaderType(@Nullable HeaderStyle headerType) {
        this.headerType = headerType;
        dirty(0x4L);
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        dirty(0x8L);
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        dirty(0x10L);
    }

    /**
     * Shared by all five setters. The bit is ORed in under the same lock that executeBindings uses
     * to take the flags, so a change made during a pass stays set for the next pass.
     */
    private void dirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // leaves its bit for the following pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.bindBackgroundDrawable(this.rootLayout, this.icon);
        }
        // A height of 0, the float default, skips the call and leaves the layout's own height. A
        // full rebind before setHeight therefore sets the background, the visibilities and the
        // texts, but not the height.
        if ((dirtyFlags & 0x22L) != 0 && this.height > 0) {
            BindingAdapters.bindViewHeight(this.rootLayout, this.height);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null header type matches neither style, so both the segmented switch and the
            // device icon end up GONE.
            this.headerSegmentedGroup.setVisibility(this.headerType == HeaderStyle.NETWORK_MAP ? View.VISIBLE : View.GONE);
            this.deviceIcon.setVisibility(this.headerType == HeaderStyle.DEVICE_DETAILS ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSubTitleText, this.subtitle);
        }
        // For example, setTitle alone leaves the flags at 0x10. Only 0x10 & 0x30 is nonzero, so
        // just the title text is rewritten.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleText, this.title);
        }
    }
}

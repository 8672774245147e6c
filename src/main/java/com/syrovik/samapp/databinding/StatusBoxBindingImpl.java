/*
 * Fills the status box's icon, activated state and text from three setters. The root, icon and
 * text views are found through layout tags at slots 0 to 2 and kept in private fields. The two
 * counter texts, found by id at slots 3 and 4, go to the superclass. Each setter ORs its bit and
 * requests a rebind, and executeBindings takes and clears the flags in one locked step before
 * updating the views.
 */
package com.syrovik.samapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingAdapters;
import be.telenet.safespot.R;

/**
 * Binding for status_box: the icon and the text go to the tagged views at slots 1 and 2, and a
 * highlighted box is drawn activated. Flags: 0x1 icon, 0x2 highlighted, 0x4 text, 0x8 full rebind.
 */
public class StatusBoxBindingImpl extends StatusBoxBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two counters have ids; slots 1 and 2 are reached through layout tags instead,
        // so they are absent from this table.
        sViewsWithIds.put(R.id.status_counter, 3);
        sViewsWithIds.put(R.id.status_counter_out_of, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView textView;
    /**
     * The constructor's invalidateAll replaces this with 0x8, so the first pass binds all three
     * views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StatusBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatusBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the counters pass through the superclass; the slot 0 to 2 views are cast and kept
        // below, and each has its layout tag cleared once held.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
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
            // 0x8 belongs to no setter, and every mask in executeBindings includes it, so a full
            // rebind rewrites the icon, the activated state and the text.
            mDirtyFlags = 0x8L;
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
        synchronized (this) {
            // The OR keeps bits set by other setters since the last pass, so setting the icon and
            // then the text before a pass yields 0x5 and rewrites both.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock means a setter running during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after only setText the flags are 0x4. 0x4 & 0x9 and 0x4 & 0xa are 0, while
        // 0x4 & 0xc is not, so only the text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindImageDrawable(this.iconView, this.icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null highlighted value is not Boolean.TRUE, so an unset value draws the box as not
            // activated.
            this.rootLayout.setActivated(Boolean.TRUE.equals(this.highlighted));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, this.text);
        }
    }
}

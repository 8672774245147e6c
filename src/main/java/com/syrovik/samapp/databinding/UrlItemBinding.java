/*
 * Concrete binding for a website restriction list row: it finds eight id-bearing views, passes
 * them with the root RelativeLayout to the ListItemWebsiteRestrictionBinding base, and keeps only
 * a dirty word under the instance lock. Without variables or observed fields, a binding pass does
 * nothing beyond clearing that word.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class UrlItemBinding extends ListItemWebsiteRestrictionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 reads as dirty until invalidateAll() sets exactly 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        // No includes; every mapped view is a plain view from the table below.
        sIncludes = null;
        // Each value is a slot in the bindings array; slot 0 is the root, so these eight ids fill
        // slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url_section, 1);
        sViewsWithIds.put(R.id.add_item_layout, 2);
        sViewsWithIds.put(R.id.et_url, 3);
        sViewsWithIds.put(R.id.edit_url, 4);
        sViewsWithIds.put(R.id.switch_layout, 5);
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(R.id.url_status, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }

    public UrlItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private UrlItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The base takes the views in its own parameter order, not slot order: slot 2
        // (add_item_layout) comes first and the root, slot 0, is seventh.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[2],
                (ImageView) bindings[8],
                (ImageView) bindings[4],
                (EditText) bindings[3],
                (TextView) bindings[6],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[1],
                (Switch) bindings[7]
        );

        // urlRelativeLayout is the root stored by the base; its plain tag is cleared before
        // setRootTag records this binding.
        this.urlRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings() has run once after the last invalidateAll() call.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    /**
     * Sets exactly 0x1, then schedules a pass; the flag is written first so that pass sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No local fields are registered, so there is nothing to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the word is the whole pass, which makes hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the single-device item layout that finds its seven id-bearing views in one
 * pass and hands them to the DeviceSingleBinding3 base. It declares no binding variables or
 * observed fields, so its only state is a dirty word that invalidateAll sets and executeBindings
 * clears. The pending check, invalidation and execution each take the instance lock around that
 * word.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeviceSingleItemBinding2 extends DeviceSingleBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 reads as dirty until invalidateAll() sets exactly 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings only resolves the ids below.
        sIncludes = null;

        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id; slot 0 is kept for the root, so these seven run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_single_button, 1);
        sViewsWithIds.put(R.id.frm_img_container, 2);
        sViewsWithIds.put(R.id.device_single_circle, 3);
        sViewsWithIds.put(R.id.device_single_image, 4);
        sViewsWithIds.put(R.id.ivDevice, 5);
        sViewsWithIds.put(R.id.device_single_icon, 6);
        sViewsWithIds.put(R.id.device_single_name, 7);
    }

    public DeviceSingleItemBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {

        // Eight slots: the root plus the seven ids mapped above.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private DeviceSingleItemBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each cast pairs a slot with the type the base constructor expects, e.g. slot 1
        // (device_single_button) as a Button; a layout whose view at that id has another type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (ImageView) bindings[3],
                (ImageButton) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[7],
                (FrameLayout) bindings[2],
                (CircleImageView) bindings[5]
        );

        // The root is slot 0 and is kept here because the base class receives only the child
        // views; its plain tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the single pending bit so that hasPendingBindings() reports work until the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the flag is written under the lock first so a pass that
        // starts right away sees it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, a pass only clears the dirty word, after which hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
}

/*
 * Maps the device-item layout's views onto ItemDeviceGenericBinding and keeps the root
 * RelativeLayout in its own field, because the superclass takes only the five child views. The
 * public constructor collects the views once with mapBindings, and the private one casts them,
 * clears the root's tag and schedules a first pass. Nothing is bound from variables, so the
 * dirty-flag methods only record and clear that a pass is due.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;
import com.syrovik.samapp.customs.SqaureCircleImageView;
import com.syrovik.samapp.customs.SquareImageView;

public class DeviceSingleItemBinding extends ItemDeviceGenericBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // frm_img_container lands in slot 1 and is passed third as the RelativeLayout.
        // device_single_name lands in slot 5 and is passed second as the TextView.
        sViewsWithIds.put(R.id.frm_img_container, 1);
        sViewsWithIds.put(R.id.device_single_image, 2);
        sViewsWithIds.put(R.id.ivDevice, 3);
        sViewsWithIds.put(R.id.ivDeviceConnectivity, 4);
        sViewsWithIds.put(R.id.device_single_name, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public DeviceSingleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DeviceSingleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // here, while the binding is being built.
        super(bindingComponent, view, 0
                , (SquareImageView) bindings[2]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (SqaureCircleImageView) bindings[3]
                , (ImageView) bindings[4]
        );
        // Slot 0 is the root, which has no entry in sViewsWithIds, so the array holds 6 slots for
        // 5 ids.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them, so any earlier state is replaced by
            // the single rebind bit. requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

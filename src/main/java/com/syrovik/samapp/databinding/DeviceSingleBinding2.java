/*
 * Binds a single-device tile with a RelativeLayout root to the fields of DeviceSingle2Binding,
 * with no variables or expressions. The public constructor asks mapBindings for a 6-slot array.
 * Slot 0 is the root, and slots 1 to 5 take the image container, the two images, the connectivity
 * icon and the name label by the ids in the static block. The private constructor casts those
 * slots in the parent's argument order and then marks everything dirty. Construction and
 * invalidateAll set the single dirty-flag long, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class DeviceSingleBinding2 extends DeviceSingle2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // The slot numbers here are the indexes the private constructor reads, so renumbering one
        // means changing the matching cast below.
        sViewsWithIds.put(R.id.frm_img_container, 1);
        sViewsWithIds.put(R.id.device_single_image, 2);
        sViewsWithIds.put(R.id.ivDevice, 3);
        sViewsWithIds.put(R.id.ivDeviceConnectivity, 4);
        sViewsWithIds.put(R.id.device_single_name, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public DeviceSingleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root at slot 0 plus the five registered ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceSingleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. For example, bindings[2] (device_single_image)
        // goes first as a SquareImageView, while bindings[1] (frm_img_container) goes third as a
        // RelativeLayout. A wrong cast fails at construction.
        super(bindingComponent, root, 0
            , (com.syrovik.samapp.customs.SquareImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syrovik.samapp.customs.SqaureCircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then attaches this binding to the
        // root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and requestRebind is called after the lock
                // is released.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports true without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

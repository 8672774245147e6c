/*
 * Binds the device-list item layout to the fields of its parent binding class. The public
 * constructor has the data binding library collect the root and five id-tagged views into a
 * six-slot array. The private constructor hands those slots to the parent and marks the binding
 * dirty. The layout declares no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DeviceItemBinding2 extends ParentalDeviceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the array that mapBindings returns, and slot 0 is the
        // root, so the six-slot size below is these five ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.item_device_image, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_device_online, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_device_name, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_category_selected, 4);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_category_divider, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout itemRoot;

    // Dirty flags: 0x1 full rebind.
    private long mDirtyFlags = -1L;

    public DeviceItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, item_device_image in slot 1 becomes the RelativeLayout argument, and
        // item_category_divider in slot 5 is the first View argument. The 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.itemRoot = (ConstraintLayout) bindings[0];
        // Clears the tag the library used to find the root in the view tree; setRootTag then tags
        // the root with this binding.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to -1; this replaces it with 0x1 and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
}

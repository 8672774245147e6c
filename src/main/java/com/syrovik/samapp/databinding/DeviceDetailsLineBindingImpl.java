/*
 * Concrete binding for the device details line. The constructor maps the root LinearLayout and
 * three id-tagged views into a four-slot array and passes the divider, detail and title views to
 * the base class in that order. It then invalidates. There are no variables and no observed
 * fields, so the dirty flag only records that a first pass is pending, and executeBindings just
 * clears it.
 */
package com.syrovik.samapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DeviceDetailsLineBindingImpl extends DeviceDetailsLineBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title goes to slot 1, detail to slot 2 and divider to slot 3. The super call below reads
        // them back as slots 3, 2 and 1 to match the base constructor's divider, detail, title
        // order.
        sViewsWithIds.put(be.telenet.safespot.R.id.deviceDetails_tv_title, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.deviceDetails_tv_detail, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.deviceDetails_horizontalDivider, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceDetailsLineBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0 plus the three id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceDetailsLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its binding tag, and the tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit there is. It stays set until the next executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // With no variables declared, the value is ignored and the call reports true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views. Clearing the flag is what makes hasPendingBindings
            // return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

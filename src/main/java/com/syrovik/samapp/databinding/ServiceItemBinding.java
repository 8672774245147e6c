/*
 * Binds the service-item layout, a ConstraintLayout row with an icon, name, status text, an
 * allowed switch, a trash icon and a divider. Construction maps the root plus six id-tagged views
 * into a seven-slot array and hands them to the parent binding. It then flags a full rebind. No
 * variables or observed fields exist, so each rebind only clears the dirty flag.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ServiceItemBinding extends ParentalServiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the mapBindings array; slot 0 is the root, so six ids need
        // seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.item_service_trash, 1);
        sViewsWithIds.put(be.telenet.safespot.R.id.icon, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_service_name, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_service_status, 4);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_category_allowed_button, 5);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_category_divider, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout itemRoot;

    // Dirty flags: 0x1 full rebind.
    private long mDirtyFlags = -1L;

    public ServiceItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the icon (slot 2) is the first ImageView,
        // the switch is slot 5, the divider slot 6, name and status slots 3 and 4, and the trash
        // icon (slot 1) is the last ImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Switch) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        this.itemRoot = (ConstraintLayout) bindings[0];
        // Removes the root's lookup tag; setRootTag below replaces it with this binding.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // The -1 from the field initialiser becomes 0x1, and a rebind is requested.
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
            // Stays true until executeBindings has run after construction or any invalidateAll.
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
        // No local fields were declared (count 0 in the super call), so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass binds nothing and only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

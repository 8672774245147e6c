/*
 * Concrete binding for a device list item whose layout includes an indicator_state sub-layout. The
 * constructor walks the inflated view tree once into an 11-slot array, hands the typed views to
 * ItemDeviceStatesBinding and wires the included IndicatorStateBinding in as a child.
 * Invalidation, the pending-work check, the lifecycle owner and executeBindings all forward to
 * indicator, so rebinding this item also runs the child's pending bindings. executeBindings sets
 * no view values of its own.
 */
package com.syrovik.samapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.telenet.safespot.R;

public class ItemDeviceBinding extends ItemDeviceStatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array. Slot 0 is the item container, slot 1 is
        // rootLayout, slot 2 is the included indicator binding, and slots 3 to 10 are the views
        // mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 contains an include of indicator_state whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"indicator_state"},
            new int[] {2},
            new int[] {R.layout.indicator_state});
        // Maps each view id to its slot, so mapBindings can place every matching view from the
        // tree at that index of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frm_img_container, 3);
        sViewsWithIds.put(R.id.device_single_image, 4);
        sViewsWithIds.put(R.id.ivDevice, 5);
        sViewsWithIds.put(R.id.tvDeviceName, 6);
        sViewsWithIds.put(R.id.tvDeviceZone, 7);
        sViewsWithIds.put(R.id.item_device_state_button, 8);
        sViewsWithIds.put(R.id.item_category_selected, 9);
        sViewsWithIds.put(R.id.item_device_state_arrow, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemDeviceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, which onFieldChange treats as the
        // indicator binding at local field 0. The array indexes cast here must match the slots set
        // up in the static block.
        super(bindingComponent, root, 1
            , (com.syrovik.samapp.customs.SquareImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syrovik.samapp.databinding.IndicatorStateBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.syrovik.samapp.customs.SqaureCircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes indicator a child of this binding, so its rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(this.indicator);
        // Clears the tags that were used to locate these views in the tree.
        this.itemContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones mDirtyFlags is replaced by 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below. It only marks the binding dirty, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        indicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (indicator.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        indicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator((com.syrovik.samapp.databinding.IndicatorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndicator(com.syrovik.samapp.databinding.IndicatorStateBinding Indicator, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the indicator change. Returning true reports the change as
                    // handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child is bound, so a change that arrives
            // during the pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(indicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indicator
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for a device item layout that includes an indicator_state layout. mapBindings
 * fills a seven-slot view array from the static tables, and the constructor hands those views to
 * DeviceSingleStatesBinding, links the included IndicatorStateBinding and schedules a first
 * rebind. No data of its own is bound: executeBindings clears the dirty flags and runs the
 * indicator's pending bindings. Indicator changes reach this binding only as a dirty bit that
 * hasPendingBindings reports.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrovik.samapp.customs.SqaureCircleImageView;
import com.syrovik.samapp.customs.SquareImageView;

import be.telenet.safespot.R;

public class DeviceItemBinding extends DeviceSingleStatesBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 and 1 are the tagged RelativeLayouts, 2 holds the included indicator
        // binding, and 3 to 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, the bottom layout, and its binding is stored in slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"indicator_state"},
                new int[]{2},
                new int[]{R.layout.indicator_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frm_img_container, 3);
        sViewsWithIds.put(R.id.device_single_image, 4);
        sViewsWithIds.put(R.id.ivDevice, 5);
        sViewsWithIds.put(R.id.device_single_name, 6);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout topLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout bottomLayout;

    public DeviceItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the indicator, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
                , (SquareImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.syrovik.samapp.databinding.IndicatorStateBinding) bindings[2]
                , (SqaureCircleImageView) bindings[5]
        );
        // Links the included binding to this one as its container, so the two are bound together.
        this.setContainedBinding(indicator);
        this.topLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);

        setRootTag(root);
        // Runs last, once every field is assigned. The all-ones initializer of mDirtyFlags has
        // already run, right after super returned, and is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; 0x1 is kept for indicator changes.
            mDirtyFlags = 0x2L;
        }
        // The indicator is invalidated too, so hasPendingBindings stays true until both bindings
        // have run.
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
        // Pending work in the indicator counts as pending here, because executeBindings is what
        // runs it.
        if (indicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.indicator.setLifecycleOwner(lifecycleOwner);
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
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit only makes hasPendingBindings report true. Returning true tells the
                    // caller the change was taken.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the indicator runs, so a change that arrives
            // meanwhile sets a bit this pass does not wipe.
            mDirtyFlags = 0;
        }
        // Runs the indicator's pending bindings now, in the same pass as this one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.indicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

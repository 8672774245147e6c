/*
 * Binds dialog_device_pairing_plan_select's eight views, among them the next button, the checkbox,
 * the close icon and the parental and security containers. There are no variables, so apart from
 * mapping views the class only tracks whether a rebind is pending.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

/**
 * Binding for the plan-select pairing dialog (dialog_device_pairing_plan_select).
 * It has no variables; it maps the views.
 */
public class DialogDevicePairingPlanSelectBindingImpl extends DialogDevicePairingPlanSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this order, and the constructor casts them in the same order, so
        // reordering one side means reordering the other.
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.enforce_av_checkbox, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.parental_container, 4);
        sViewsWithIds.put(R.id.parental_ic_container, 5);
        sViewsWithIds.put(R.id.security_container, 6);
        sViewsWithIds.put(R.id.security_ic_container, 7);
        sViewsWithIds.put(R.id.step_title, 8);
    }

    /**
     * Non-zero while a rebind is pending; it starts with all bits set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDevicePairingPlanSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0 and the eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogDevicePairingPlanSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnNext is cast to ConstraintLayout here, so the layout's view with that id must be one.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the root's tag before setRootTag ties this binding to it.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; there is nothing else to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds device_overview_fragment. mapBindings fills 32 slots: the root, 26 views found by id and
 * five included layouts. The constructor hands these to the base class and registers the includes
 * as children. The outer binding has no variables, but every pass writes the titles of the four
 * alert sections from string resources and then runs each included binding. For the same reason,
 * invalidation, pending checks and the lifecycle owner are forwarded to all five children.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.telenet.safespot.R;

/**
 * Binding for the device overview screen (device_overview_fragment).
 * It has no variables; it maps the views and the included layouts.
 */
public class DeviceOverviewFragmentBindingImpl extends DeviceOverviewFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes hang off slot 0, the root; the size 32 matches the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The three arrays line up by position: indicator_state lands in slot 10, and the four
        // alert sections, all built from one layout, land in slots 15, 17, 18 and 19.
        sIncludes.setIncludes(0,
            new String[] {"indicator_state", "layout_device_alerts_section", "layout_device_alerts_section", "layout_device_alerts_section", "layout_device_alerts_section"},
            new int[] {10, 15, 17, 18, 19},
            new int[] {R.layout.indicator_state, R.layout.layout_device_alerts_section, R.layout.layout_device_alerts_section, R.layout.layout_device_alerts_section, R.layout.layout_device_alerts_section});
        // The ids take the remaining slots, skipping 0 and the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDeviceDetails, 1);
        sViewsWithIds.put(R.id.connectivity_activation_button, 2);
        sViewsWithIds.put(R.id.connectivity_icon, 3);
        sViewsWithIds.put(R.id.connectivity_icon_check, 4);
        sViewsWithIds.put(R.id.connectivity_layout, 5);
        sViewsWithIds.put(R.id.connectivity_title, 6);
        sViewsWithIds.put(R.id.cyber_icon, 7);
        sViewsWithIds.put(R.id.cyber_switch, 8);
        sViewsWithIds.put(R.id.cyber_text, 9);
        sViewsWithIds.put(R.id.indicators_container, 11);
        sViewsWithIds.put(R.id.ivArrow, 12);
        sViewsWithIds.put(R.id.ivHeaderActionIcon, 13);
        sViewsWithIds.put(R.id.ivHeaderActionIconTwo, 14);
        sViewsWithIds.put(R.id.layout_header, 16);
        sViewsWithIds.put(R.id.security_button, 20);
        sViewsWithIds.put(R.id.security_button_unpair, 21);
        sViewsWithIds.put(R.id.security_container, 22);
        sViewsWithIds.put(R.id.security_detail, 23);
        sViewsWithIds.put(R.id.security_icon, 24);
        sViewsWithIds.put(R.id.security_switch, 25);
        sViewsWithIds.put(R.id.security_text, 26);
        sViewsWithIds.put(R.id.tv_device_details, 27);
        sViewsWithIds.put(R.id.tv_device_ip, 28);
        sViewsWithIds.put(R.id.tv_device_mac, 29);
        sViewsWithIds.put(R.id.tv_header_sub_title, 30);
        sViewsWithIds.put(R.id.tv_header_title, 31);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceOverviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 32 slots: the root at 0, and the views and includes at 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private DeviceOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed. The arguments start at slot 1 and keep slot order, with
        // the include slots cast to their binding types.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.Switch) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (IndicatorStateBinding) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (LayoutDeviceAlertsSectionBinding) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (LayoutDeviceAlertsSectionBinding) bindings[17]
                , (LayoutDeviceAlertsSectionBinding) bindings[18]
                , (LayoutDeviceAlertsSectionBinding) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.Switch) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
        );
        // Makes each included binding a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.indicator);
        setContainedBinding(this.layoutEndpointSecurity);
        setContainedBinding(this.layoutNetworkAlerts);
        setContainedBinding(this.layoutPasswordAlerts);
        setContainedBinding(this.layoutWebAlerts);
        // Clears the root's binding tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass writes the section titles.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first, then each include in turn; the first pending one answers
        // true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indicator.hasPendingBindings()) {
            return true;
        }
        if (layoutEndpointSecurity.hasPendingBindings()) {
            return true;
        }
        if (layoutNetworkAlerts.hasPendingBindings()) {
            return true;
        }
        if (layoutPasswordAlerts.hasPendingBindings()) {
            return true;
        }
        if (layoutWebAlerts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are marked first, so the single requestRebind below covers them in the same
        // pass.
        indicator.invalidateAll();
        layoutEndpointSecurity.invalidateAll();
        layoutNetworkAlerts.invalidateAll();
        layoutPasswordAlerts.invalidateAll();
        layoutWebAlerts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so the included layouts observe against this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        indicator.setLifecycleOwner(lifecycleOwner);
        layoutEndpointSecurity.setLifecycleOwner(lifecycleOwner);
        layoutNetworkAlerts.setLifecycleOwner(lifecycleOwner);
        layoutPasswordAlerts.setLifecycleOwner(lifecycleOwner);
        layoutWebAlerts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, as the base class was told with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are not read, so the titles below are written on every pass.
            mDirtyFlags = 0;
        }
        // The included alert sections' titles, one category each.
        android.content.res.Resources res = getRoot().getResources();
        // The titles are set before the executeBindingsOn calls, so those calls bind them in this
        // pass; each section gets its own string.
        layoutEndpointSecurity.setText(res.getString(R.string.filter_endpoint_security));
        layoutNetworkAlerts.setText(res.getString(R.string.filter_network_vulnerabilities));
        layoutPasswordAlerts.setText(res.getString(R.string.filter_password_breaking));
        layoutWebAlerts.setText(res.getString(R.string.filter_web_traffic));
        // Runs each include's pending bindings within this pass, in the same order the other
        // methods use.
        executeBindingsOn(indicator);
        executeBindingsOn(layoutEndpointSecurity);
        executeBindingsOn(layoutNetworkAlerts);
        executeBindingsOn(layoutPasswordAlerts);
        executeBindingsOn(layoutWebAlerts);
    }
}

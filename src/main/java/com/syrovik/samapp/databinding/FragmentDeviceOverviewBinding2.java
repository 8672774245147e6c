/*
 * Concrete binding for the device overview screen. The constructor resolves 45 view slots through
 * ViewDataBinding.mapBindings, passes them by index to FragmentDeviceOverviewBinding, and links
 * nine included detail-line bindings to this one as contained children. All state is one dirty
 * bitmask guarded by synchronized(this): bits 0x1 to 0x100 each record a change in one included
 * line, and 0x200 records a full invalidation. hasPendingBindings, invalidateAll,
 * setLifecycleOwner and executeBindings all fan out to the same nine children. The class evaluates
 * no expressions of its own, so executing bindings only clears the mask and drives the children.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public class FragmentDeviceOverviewBinding2 extends FragmentDeviceOverviewBinding  {

    /**
     * Describes which slots hold included layouts; it is read by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Slot 2 is the parent view of the nine device_details_line includes, which occupy slots 5
        // to 13 in the order of the index array.
        sIncludes.setIncludes(2
                , new String[] {"device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line"}
                , new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13}
                , new int[] {be.telenet.safespot.R.layout.device_details_line, be.telenet.safespot.R.layout.device_details_line, be.telenet.safespot.R.layout.device_details_line, be.telenet.safespot.R.layout.device_details_line, be.telenet.safespot.R.layout.device_details_line, be.telenet.safespot.R.layout.device_details_line, be.telenet.safespot.R.layout.device_details_line, be.telenet.safespot.R.layout.device_details_line, be.telenet.safespot.R.layout.device_details_line});
        // Maps each view id to its slot: 3 and 4, then 14 to 44. Slots 0, 1 and 2 are not looked
        // up by id here; the constructor clears the tags of those views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.layoutDeviceOverview_Block, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.layoutDeviceOverview_AV_Protection, 4);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_iv_deviceType, 14);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_deviceName, 15);
        sViewsWithIds.put(be.telenet.safespot.R.id.zone, 16);
        sViewsWithIds.put(be.telenet.safespot.R.id.layout_user_owner_name, 17);
        sViewsWithIds.put(be.telenet.safespot.R.id.user_name_device_conncted_to, 18);
        sViewsWithIds.put(be.telenet.safespot.R.id.image_percentage, 19);
        sViewsWithIds.put(be.telenet.safespot.R.id.text_percent, 20);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_deviceStatusTitle, 21);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_iv_deviceStatus, 22);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_deviceStatus, 23);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_parentalControlViolation, 24);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_btn_deviceStatus, 25);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_cyberProtection, 26);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_switch_cyberProtection, 27);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_btn_pair, 28);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_antiVirusTitle, 29);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_iv_antiVirus, 30);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_antiVirusStatus, 31);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_antiVirusName, 32);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_btn_antiVirus, 33);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_childAppTitle, 34);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_iv_childApp, 35);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_childAppStatus, 36);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_btn_childApp, 37);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_parentalControl, 38);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_switch_parentalControl, 39);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_deviceTracking, 40);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_switch_deviceTracking, 41);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_cl_deviceDetails, 42);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_tv_deviceDetails, 43);
        sViewsWithIds.put(be.telenet.safespot.R.id.fragmentDeviceOverview_iv_deviceDetails_handle, 44);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x200. Each onChange handler ORs in one bit from 0x1 to 0x100, and executeBindings
     * resets the mask to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutContainer;

    public FragmentDeviceOverviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 45 must cover every index read in the private constructor (0 to 44); any
        // larger index would fall outside the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observed fields and matches the nine cases in
        // onFieldChange. Slots are cast and passed by position, so this order must follow the
        // parent constructor's parameter list. For example, slot 8 is the first
        // DeviceDetailsLineBinding argument and slot 5 the second.
        super(bindingComponent, root, 9
                , (MaterialButton) bindings[33]
                , (MaterialButton) bindings[37]
                , (MaterialButton) bindings[25]
                , (MaterialButton) bindings[28]
                , (ConstraintLayout) bindings[42]
                , (DeviceDetailsLineBinding) bindings[8]
                , (DeviceDetailsLineBinding) bindings[5]
                , (DeviceDetailsLineBinding) bindings[12]
                , (DeviceDetailsLineBinding) bindings[13]
                , (DeviceDetailsLineBinding) bindings[11]
                , (DeviceDetailsLineBinding) bindings[6]
                , (DeviceDetailsLineBinding) bindings[10]
                , (DeviceDetailsLineBinding) bindings[9]
                , (DeviceDetailsLineBinding) bindings[7]
                , (ImageView) bindings[30]
                , (ImageView) bindings[35]
                , (ImageView) bindings[44]
                , (ImageView) bindings[22]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[2]
                , (ScrollView) bindings[0]
                , (SwitchCompat) bindings[27]
                , (SwitchCompat) bindings[41]
                , (SwitchCompat) bindings[39]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (TextView) bindings[29]
                , (TextView) bindings[36]
                , (TextView) bindings[34]
                , (TextView) bindings[26]
                , (TextView) bindings[43]
                , (TextView) bindings[15]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[40]
                , (TextView) bindings[38]
                , (TextView) bindings[24]
                , (ImageView) bindings[19]
                , (View) bindings[4]
                , (View) bindings[3]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
        );
        // Registers each of the nine included detail-line bindings as contained by this one. This
        // happens before invalidateAll, which calls into the same children.
        this.setContainedBinding(deviceDetailsClass);
        this.setContainedBinding(deviceDetailsHostName);
        this.setContainedBinding(deviceDetailsIpv4);
        this.setContainedBinding(deviceDetailsIpv6);
        this.setContainedBinding(deviceDetailsMacAddress);
        this.setContainedBinding(deviceDetailsNetworkZone);
        this.setContainedBinding(deviceDetailsOs);
        this.setContainedBinding(deviceDetailsProduct);
        this.setContainedBinding(deviceDetailsVendor);
        // The tags on slots 2, 0 and 1 are cleared once mapping is done. The root then receives
        // its own tag through setRootTag, so this binding can be found from the view.
        this.deviceDetailsContainer.setTag(null);
        this.scrollView.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Must run last, because it dereferences all nine children and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps every included line on the same lifecycle as the screen; any
        // new include needs a line here too.
        super.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsHostName.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsNetworkZone.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsVendor.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsClass.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsProduct.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsOs.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsMacAddress.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsIpv4.setLifecycleOwner(lifecycleOwner);
        this.deviceDetailsIpv6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is read under the lock. Children are queried after it is
        // released, so no child's lock is taken while this one is held.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order, and the first one with pending work ends the
        // scan. With the mask at 0 and only the IPv4 line pending, seven checks return false and
        // the eighth returns true.
        if (deviceDetailsHostName.hasPendingBindings()) {
            return true;
        }
        if (deviceDetailsNetworkZone.hasPendingBindings()) {
            return true;
        }
        if (deviceDetailsVendor.hasPendingBindings()) {
            return true;
        }
        if (deviceDetailsClass.hasPendingBindings()) {
            return true;
        }
        if (deviceDetailsProduct.hasPendingBindings()) {
            return true;
        }
        if (deviceDetailsOs.hasPendingBindings()) {
            return true;
        }
        if (deviceDetailsMacAddress.hasPendingBindings()) {
            return true;
        }
        if (deviceDetailsIpv4.hasPendingBindings()) {
            return true;
        }
        if (deviceDetailsIpv6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any earlier per-child bits are replaced by
            // 0x200, which sits just above the nine child bits.
            mDirtyFlags = 0x200L;
        }
        deviceDetailsHostName.invalidateAll();
        deviceDetailsNetworkZone.invalidateAll();
        deviceDetailsVendor.invalidateAll();
        deviceDetailsClass.invalidateAll();
        deviceDetailsProduct.invalidateAll();
        deviceDetailsOs.invalidateAll();
        deviceDetailsMacAddress.invalidateAll();
        deviceDetailsIpv4.invalidateAll();
        deviceDetailsIpv6.invalidateAll();
        // Requested only after every child has been invalidated.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 8 each select one of the nine detail lines, and any other id falls
        // through to false. For example, id 3 reaches onChangeDeviceDetailsOs; if fieldId is 0,
        // the mask gains 0x8 and true is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDetailsIpv6((DeviceDetailsLineBinding) object, fieldId);
            case 1 :
                return onChangeDeviceDetailsHostName((DeviceDetailsLineBinding) object, fieldId);
            case 2 :
                return onChangeDeviceDetailsIpv4((DeviceDetailsLineBinding) object, fieldId);
            case 3 :
                return onChangeDeviceDetailsOs((DeviceDetailsLineBinding) object, fieldId);
            case 4 :
                return onChangeDeviceDetailsProduct((DeviceDetailsLineBinding) object, fieldId);
            case 5 :
                return onChangeDeviceDetailsVendor((DeviceDetailsLineBinding) object, fieldId);
            case 6 :
                return onChangeDeviceDetailsClass((DeviceDetailsLineBinding) object, fieldId);
            case 7 :
                return onChangeDeviceDetailsNetworkZone((DeviceDetailsLineBinding) object, fieldId);
            case 8 :
                return onChangeDeviceDetailsMacAddress((DeviceDetailsLineBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole contained binding changed
    private boolean onChangeDeviceDetailsIpv6(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 belongs to the IPv6 line. Holding the lock keeps this OR from
                // interleaving with the reset in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; any fieldId other than 0 leaves the mask unchanged and reports no
     * change.
     */
    private boolean onChangeDeviceDetailsHostName(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetailsIpv4(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetailsOs(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetailsProduct(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetailsVendor(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetailsClass(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetailsNetworkZone(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest per-child bit, so the nine bits 0x1 to 0x100 never overlap the 0x200
     * used by invalidateAll.
     */
    private boolean onChangeDeviceDetailsMacAddress(DeviceDetailsLineBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit that survives this pass.
            mDirtyFlags = 0;
        }
        // Every child is executed on each pass regardless of which bits were set; no bit of the
        // mask is tested here.
        executeBindingsOn(deviceDetailsHostName);
        executeBindingsOn(deviceDetailsNetworkZone);
        executeBindingsOn(deviceDetailsVendor);
        executeBindingsOn(deviceDetailsClass);
        executeBindingsOn(deviceDetailsProduct);
        executeBindingsOn(deviceDetailsOs);
        executeBindingsOn(deviceDetailsMacAddress);
        executeBindingsOn(deviceDetailsIpv4);
        executeBindingsOn(deviceDetailsIpv6);
    }
}

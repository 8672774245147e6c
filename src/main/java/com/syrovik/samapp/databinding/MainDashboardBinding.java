/*
 * Binds the dashboard layout, which holds two included layouts (a main header and a device list)
 * plus network-status and connectivity rows. The library maps ten views into slots, and the two
 * included bindings are attached as children of this one. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to those children. executeBindings writes fixed header values
 * only on a full rebind and then runs both children's bindings.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import header.HeaderStyle;
import resources.DrawableLoader;

public class MainDashboardBinding extends FragmentWelcomeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the two container LinearLayouts, 2 and 3 hold the included
        // bindings, and 4 to 9 are the id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 includes layout_main_header, and that include's binding goes into
        // slot 2; the next line does the same for slot 1 and layout_my_devices in slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_main_header"}, new int[] {2}, new int[] {be.telenet.safespot.R.layout.layout_main_header});
        sIncludes.setIncludes(1, new String[] {"layout_my_devices"}, new int[] {3}, new int[] {be.telenet.safespot.R.layout.layout_my_devices});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.llNetworkStatus, 4);
        sViewsWithIds.put(be.telenet.safespot.R.id.ivNetworkStatus, 5);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvNetworkStatus, 6);
        sViewsWithIds.put(be.telenet.safespot.R.id.llConnectivity, 7);
        sViewsWithIds.put(be.telenet.safespot.R.id.ivConnectivity, 8);
        sViewsWithIds.put(be.telenet.safespot.R.id.tvConnectivity, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout headerContainer;
    @androidx.annotation.NonNull
    private final LinearLayout devicesContainer;

    // Dirty flags: 0x1 header changed, 0x2 devices changed, 0x4 full rebind.
    private long mDirtyFlags = -1L;

    public MainDashboardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, which onFieldChange reads as 0 for the header
        // binding and 1 for the device-list binding. Views are passed in the parent's parameter
        // order: the connectivity icon (slot 8) comes before the network-status icon (slot 5).
        super(bindingComponent, root, 2
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LayoutMainHeaderBinding) bindings[2]
            , (MyDevicesLayoutBinding) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Makes this binding the container of each included binding, so rebinds of the children
        // are driven from this one.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutMyDevices);
        this.headerContainer = (LinearLayout) bindings[0];
        // Clears the lookup tags on both containers; only the root keeps a tag, set by setRootTag.
        this.headerContainer.setTag(null);
        this.devicesContainer = (LinearLayout) bindings[1];
        this.devicesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, which makes the next executeBindings write the
                // header values.
                mDirtyFlags = 4L;
        }
        // Children are invalidated too, so a full rebind also refreshes the included layouts.
        this.layoutHeader.invalidateAll();
        this.layoutMyDevices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the dashboard.
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (this.layoutMyDevices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
        this.layoutMyDevices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeLayoutMainHeader((LayoutMainHeaderBinding) object, fieldId);
        case 1 :
            return onChangeLayoutMyDevices((MyDevicesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMainHeader(LayoutMainHeaderBinding LayoutHeader, int fieldId) {
        // Only fieldId 0 sets the header bit and reports a change; any other field id leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMyDevices(MyDevicesLayoutBinding LayoutMyDevices, int fieldId) {
        // Same rule as for the header, setting the 0x2 bit for the device list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change flagged during this
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x4 is set; with flags 0x1 or 0x2 alone, for example 0x3, the header
        // values are not rewritten.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutHeader.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), be.telenet.safespot.R.drawable.bg_header_vector_blue));
            this.layoutHeader.setHeight(getRoot().getResources().getDimension(be.telenet.safespot.R.dimen.header_height_small));
            this.layoutHeader.setHeaderType(HeaderStyle.DASHBOARD);
            this.layoutHeader.setSubtitle(getRoot().getResources().getString(be.telenet.safespot.R.string.label_welcome_home_caps));
        }
        // Both included bindings are executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
        ViewDataBinding.executeBindingsOn(this.layoutMyDevices);
    }
}

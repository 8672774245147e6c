/*
 * Concrete binding for the network map devices screen, combining five id-bearing views with two
 * included layouts, a no-devices panel and a header, each driven by its own child binding.
 * Invalidation, lifecycle owner and pending checks fan out from this binding to both children. A
 * pass here fills in the header's fixed values and then runs each child's bindings. Changes
 * reported by either child set a bit in the dirty word, which is read and cleared under the
 * instance lock.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import com.syrovik.samapp.customs.devicesview.DevicesView;

import resources.DrawableLoader;

public class NetworkMapDevicesBinding extends FragmentDevicesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll() call narrows it. Bit 0x1 means
     * the header changed, 0x2 means the no-devices layout changed, and 0x4 requests a full pass.
     */
    private long dirtyFlags = -1;

    static {
        // Sized to the nine binding slots; setIncludes(0, ...) puts layout_no_devices inside the
        // slot-0 root with its binding in slot 2, and setIncludes(1, ...) puts layout_main_header
        // inside the slot-1 view with its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_no_devices"}, new int[]{2}, new int[]{R.layout.layout_no_devices});
        sIncludes.setIncludes(1, new String[]{"layout_main_header"}, new int[]{3}, new int[]{R.layout.layout_main_header});

        // Plain views take slots 4 to 8, after the root, the inner container and the two include
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSortContainer, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.svContainer, 6);
        sViewsWithIds.put(R.id.rv_devices, 7);
        sViewsWithIds.put(R.id.devices_view, 8);
    }

    public NetworkMapDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, inner container, two include bindings and five id views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private NetworkMapDevicesBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two local fields are declared, matching the two ids onFieldChange handles: 0 for the
        // header and 1 for the no-devices binding.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[1],
                (DevicesView) bindings[8],
                (FrameLayout) bindings[0],
                (LayoutMainHeaderBinding) bindings[3],
                (LayoutNoDevicesBinding) bindings[2],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[7],
                (Spinner) bindings[5],
                (NestedScrollView) bindings[6]
        );

        // Clears the plain tags of the root and the slot-1 container before setRootTag stores this
        // binding on the root.
        this.devicesRootView.setTag(null);
        this.frmContainer.setTag(null);

        // Links each child to this binding so their rebind requests are handled as part of this
        // binding's pass.
        setContainedBinding(layoutHeader);
        setContainedBinding(layoutNoDevices);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the owner to both included bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoDevices.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Checks its own flags first under the lock, then each child outside it; any one with pending
     * work makes the whole binding pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (layoutNoDevices.hasPendingBindings()) {
            return true;
        }

        if (layoutHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-pass bit; assigning it replaces any earlier partial bits rather than
            // adding to them.
            dirtyFlags = 4;
        }

        // Children are invalidated too, so a full rebuild reaches their views before the single
        // requestRebind below.
        layoutNoDevices.invalidateAll();
        layoutHeader.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * localFieldId picks which child sent the change; an id other than 0 or 1 is ignored and
     * reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHeader((LayoutMainHeaderBinding) object, fieldId);
            case 1:
                return onChangeLayoutNoDevices((LayoutNoDevicesBinding) object, fieldId);
        }

        return false;
    }

    /**
     * fieldId 0 is the data binding id for a change to the whole object and is the only one that
     * marks the header bit; other field ids return false.
     */
    private boolean onChangeLayoutHeader(LayoutMainHeaderBinding layoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same rule as the header handler, but marks bit 0x2.
     */
    private boolean onChangeLayoutNoDevices(LayoutNoDevicesBinding layoutNoDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Snapshot and reset under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The header values are only pushed on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after construction the word is 4, so the first pass sets icon, height,
            // style, title and subtitle; a later header change sets only 0x1, which leaves these
            // values as they are.
            layoutHeader.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
            layoutHeader.setHeight(getRoot().getResources().getDimension(R.dimen.header_height_medium));
            layoutHeader.setHeaderType(header.HeaderStyle.NETWORK_MAP);
            layoutHeader.setTitle(getRoot().getResources().getString(R.string.label_network_map_subtitle));
            layoutHeader.setSubtitle(getRoot().getResources().getString(R.string.label_my_network));
        }

        // Children run after the header values are set, so the header's own pass uses them.
        ViewDataBinding.executeBindingsOn(layoutNoDevices);
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }
}

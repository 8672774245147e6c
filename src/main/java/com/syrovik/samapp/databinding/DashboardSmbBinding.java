/*
 * Binds the dashboard layout. It resolves eleven view slots from the inflated tree and keeps four
 * included layout bindings as children: a header, a my-devices block and two status boxes. It then
 * pushes fixed icons, texts, a height and a header style into those children. Pending work is
 * tracked as bits in dirtyFlags under the object's lock: onFieldChange sets one bit per child,
 * invalidateAll sets the full-rebind bit, and executeBindings snapshots and clears the bits,
 * applies the fixed values only on a full rebind, then runs every child's pending bindings.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import header.HeaderStyle;

import resources.DrawableLoader;

public class DashboardSmbBinding extends FragmentDashboardSmbBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slots 0 to 2 are the three containers, and each setIncludes call tells mapBindings which
    // included layout sits in which container and which slot receives its binding. Container 0
    // holds the header at slot 3, container 1 the layout_smb_my_devices block at slot 6, and
    // container 2 two status_box copies at slots 4 and 5. The 11 passed to IncludedLayouts matches
    // the slot count used by mapBindings.
    includes = new IncludedLayouts(11);
    includes.setIncludes(0, new String[] {"layout_main_header"}, new int[] {3}, new int[] {R.layout.layout_main_header});
    includes.setIncludes(1, new String[] {"layout_smb_my_devices"}, new int[] {6}, new int[] {R.layout.layout_smb_my_devices});
    includes.setIncludes(2, new String[] {"status_box", "status_box"}, new int[] {4, 5}, new int[] {R.layout.status_box, R.layout.status_box});
    // Views found by id take the remaining slots 7 to 10, so the eleven slots are filled with no
    // overlap.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ivNetworkStatus, 7);
    viewsWithIds.put(R.id.tvNetworkStatus, 8);
    viewsWithIds.put(R.id.dashboard_online_container, 9);
    viewsWithIds.put(R.id.dashboard_online_devices_rv, 10);
  }

  /**
   * The three containers at slots 0, 1 and 2 are kept only in this class; the other slots go to
   * the superclass constructor.
   */
  @NonNull
  private final LinearLayout containerTop;

  @NonNull
  private final LinearLayout containerMiddle;

  @NonNull
  private final LinearLayout containerBottom;

  // bit flags of pending rebinds
  private long dirtyFlags = -1L;

  public DashboardSmbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns an array of 11 entries indexed as set up in the
    // static block; the private constructor then casts each entry by slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private DashboardSmbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, matching the four ids handled in
    // onFieldChange. Each cast must match the type the layout places at that slot, or construction
    // fails with ClassCastException.
    super(bindingComponent, root, 4, (LinearLayout) bindings[9], (RecyclerView) bindings[10], (StatusBoxBinding) bindings[5], (StatusBoxBinding) bindings[4], (ImageView) bindings[7], (LayoutMainHeaderBinding) bindings[3], (MyDevicesBinding) bindings[6], (TextView) bindings[8]);
    // Registering each included binding as contained routes a rebind requested by the child
    // through this binding.
    setContainedBinding(this.dashboardSmbAntivirusStatus);
    setContainedBinding(this.dashboardSmbThreatsStatus);
    setContainedBinding(this.layoutHeader2);
    setContainedBinding(this.layoutMyDevices);
    this.containerTop = (LinearLayout) bindings[0];
    // Clears the tag that marked this view for mapBindings, now that the view is held in a field.
    this.containerTop.setTag(null);
    this.containerMiddle = (LinearLayout) bindings[1];
    this.containerMiddle.setTag(null);
    this.containerBottom = (LinearLayout) bindings[2];
    this.containerBottom.setTag(null);
    // Storing this binding on the root lets DataBindingUtil find it again from the view.
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings applies the fixed header and status
    // values.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same owner, so anything the children observe follows this
    // binding's lifecycle.
    this.layoutHeader2.setLifecycleOwner(lifecycleOwner);
    this.dashboardSmbThreatsStatus.setLifecycleOwner(lifecycleOwner);
    this.dashboardSmbAntivirusStatus.setLifecycleOwner(lifecycleOwner);
    this.layoutMyDevices.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so pending child bits are dropped: for example 0x5 becomes 0x10.
      // A full pass still executes every child below.
      dirtyFlags = 0x10L;
    }
    // Children are invalidated too, so their own values are recomputed when they execute.
    layoutHeader2.invalidateAll();
    dashboardSmbThreatsStatus.invalidateAll();
    dashboardSmbAntivirusStatus.invalidateAll();
    layoutMyDevices.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are checked under the lock first; a pending rebind in any single child is also
        // enough to report true.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (layoutHeader2.hasPendingBindings()) {
        return true;
    }
    if (dashboardSmbThreatsStatus.hasPendingBindings()) {
        return true;
    }
    if (dashboardSmbAntivirusStatus.hasPendingBindings()) {
        return true;
    }
    if (layoutMyDevices.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variableId and value and reports it as set; nothing is stored and no rebind is
    // requested.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to children as 0 threats status, 1 header, 2 antivirus status and 3 my
    // devices; any other id returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeThreatsStatus((StatusBoxBinding) object, fieldId);
      case 1 :
        return onChangeLayoutHeader((LayoutMainHeaderBinding) object, fieldId);
      case 2 :
        return onChangeAntivirusStatus((StatusBoxBinding) object, fieldId);
      case 3 :
        return onChangeMyDevices((MyDevicesBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThreatsStatus(StatusBoxBinding ThreatsStatus, int fieldId) {
    // Only fieldId 0, a change of the whole child object, marks bit 0x1; returning true tells the
    // base class a rebind is needed. The three handlers below follow the same pattern with bits
    // 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutMainHeaderBinding LayoutHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAntivirusStatus(StatusBoxBinding AntivirusStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMyDevices(MyDevicesBinding myDevices, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while values are applied
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // static values, applied only on a full rebind
    if ((dirtyFlags & 0x10L) != 0) {
      // Runs only when bit 0x10 was set. After a header change alone the snapshot is 0x2, and 0x2
      // & 0x10 is 0, so these setters are skipped and only the children below execute.
      this.dashboardSmbAntivirusStatus.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.icon_antivirus_dashboard));
      // The antivirus box is highlighted and the threats box is not; icons and texts come from the
      // resources of the root's context.
      this.dashboardSmbAntivirusStatus.setHighlighted(Boolean.valueOf(true));
      this.dashboardSmbAntivirusStatus.setText(getRoot().getResources().getString(R.string.label_antivirus_installed));
      this.dashboardSmbThreatsStatus.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.icon_threats));
      this.dashboardSmbThreatsStatus.setHighlighted(Boolean.valueOf(false));
      this.dashboardSmbThreatsStatus.setText(getRoot().getResources().getString(R.string.label_threats_blocked));
      this.layoutHeader2.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
      // getDimension returns a float in pixels already scaled for the device density.
      this.layoutHeader2.setHeight(getRoot().getResources().getDimension(R.dimen.header_height_small));
      this.layoutHeader2.setHeaderType(HeaderStyle.DASHBOARD_SMB);
      this.layoutHeader2.setSubtitle(getRoot().getResources().getString(R.string.label_welcome_home_caps));
    }
    // Children are executed on every pass whatever bits were set, so their own changes are applied
    // together with this binding's.
    ViewDataBinding.executeBindingsOn(this.layoutHeader2);
    ViewDataBinding.executeBindingsOn(this.dashboardSmbThreatsStatus);
    ViewDataBinding.executeBindingsOn(this.dashboardSmbAntivirusStatus);
    ViewDataBinding.executeBindingsOn(this.layoutMyDevices);
  }
}

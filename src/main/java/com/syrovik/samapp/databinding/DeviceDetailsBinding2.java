/*
 * Binds a device status screen made of a header, five status items and ten detail lines, each an
 * included layout with its own binding, plus four directly referenced views. The constructor
 * resolves all 23 view slots from the static include and id tables, hands them to the parent
 * class, and registers the 16 included bindings as children. A single long of dirty bits is shared
 * by every method: invalidateAll sets the full-rebind bit, each change handler sets one bit per
 * child, and executeBindings takes and clears the bits, sets up the header on a full rebind, then
 * runs every child's pending bindings.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.telenet.safespot.R;

import header.HeaderStyle;

import resources.DrawableLoader;

public class DeviceDetailsBinding2 extends FragmentDeviceStatusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 23 is the size of the slot array that mapBindings fills; every index used below (0 to 22)
    // must stay under it, and the public constructor passes the same number.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // Slot 0 is the root layout; its single include, the header, lands in slot 3.
    sIncludes.setIncludes(0, 
      new String[] {"layout_main_header"},
      new int[] {3},
      new int[] {R.layout.layout_main_header});
    // The container in slot 1 holds the ten detail-line includes, which fill slots 9 through 18 in
    // layout order.
    sIncludes.setIncludes(1, 
      new String[] {"device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line", "device_details_line"},
      new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
      new int[] {R.layout.device_details_line, R.layout.device_details_line, R.layout.device_details_line, R.layout.device_details_line, R.layout.device_details_line, R.layout.device_details_line, R.layout.device_details_line, R.layout.device_details_line, R.layout.device_details_line, R.layout.device_details_line});
    // The container in slot 2 holds the five security-item includes, which fill slots 4 through 8.
    sIncludes.setIncludes(2, 
      new String[] {"layout_mobile_security_item", "layout_mobile_security_item", "layout_mobile_security_item", "layout_mobile_security_item", "layout_mobile_security_item"},
      new int[] {4, 5, 6, 7, 8},
      new int[] {R.layout.layout_mobile_security_item, R.layout.layout_mobile_security_item, R.layout.layout_mobile_security_item, R.layout.layout_mobile_security_item, R.layout.layout_mobile_security_item});
    // Views that have ids but no binding expressions take the last four slots, 19 to 22, after all
    // include slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStatusTitle, 19);
    sViewsWithIds.put(R.id.tvDeviceStatus, 20);
    sViewsWithIds.put(R.id.ivSignalStrength, 21);
    sViewsWithIds.put(R.id.tvSignalPercentage, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  /**
   * Holds one bit per child, from 0x1 for local field 0 up to 0x8000 for local field 15, plus
   * 0x10000 for a full rebind. The starting value of -1 marks everything dirty, but the
   * constructor's call to invalidateAll replaces it at once with 0x10000. Every read and write is
   * done under synchronized(this), because the change handlers, invalidateAll and executeBindings
   * all touch it.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root view and fills a 23-slot array using the include and id tables,
   * then the private constructor unpacks that array.
   */
  public DeviceDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root, 23, sIncludes, sViewsWithIds));
  }

  private DeviceDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 16 is the number of local fields, one per included binding, matching cases 0 to 15 in
    // onFieldChange. Each cast reads a slot that the static block assigned, so moving an include
    // or id in those tables means changing the matching index here. Several arguments share a
    // type, so a wrong index would still compile.
    super(bindingComponent, root, 16
        , (android.widget.ImageView) bindings[21]
        , (com.syrovik.samapp.databinding.MobileSecurityItemBinding) bindings[7]
        , (com.syrovik.samapp.databinding.MobileSecurityItemBinding) bindings[8]
        , (com.syrovik.samapp.databinding.MobileSecurityItemBinding) bindings[4]
        , (com.syrovik.samapp.databinding.MobileSecurityItemBinding) bindings[5]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[14]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[9]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[12]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[18]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[11]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[17]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[10]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[15]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[16]
        , (com.syrovik.samapp.databinding.DeviceDetailsLineBinding) bindings[13]
        , (com.syrovik.samapp.databinding.LayoutMainHeaderBinding) bindings[3]
        , (com.syrovik.samapp.databinding.MobileSecurityItemBinding) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        );
    // Registering each included binding as contained links it to this binding, so a rebind
    // requested by a child is routed through this one.
    setContainedBinding(this.layoutAntiVirus);
    setContainedBinding(this.layoutChildApp);
    setContainedBinding(this.layoutConnectivity);
    setContainedBinding(this.layoutCyberProtection);
    setContainedBinding(this.layoutDeviceDetailsClass);
    setContainedBinding(this.layoutDeviceDetailsHostName);
    setContainedBinding(this.layoutDeviceDetailsIpv4);
    setContainedBinding(this.layoutDeviceDetailsIpv6);
    setContainedBinding(this.layoutDeviceDetailsMacAddress);
    setContainedBinding(this.layoutDeviceDetailsModel);
    setContainedBinding(this.layoutDeviceDetailsNetworkZone);
    setContainedBinding(this.layoutDeviceDetailsOs);
    setContainedBinding(this.layoutDeviceDetailsProduct);
    setContainedBinding(this.layoutDeviceDetailsVendor);
    setContainedBinding(this.layoutHeader);
    setContainedBinding(this.layoutParentalControl);
    // The LinearLayouts in slots 0 to 2 are the include containers; clearing each tag drops the
    // marker that mapBindings used to find that view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // setRootTag stores this binding on the root view so it can later be looked up from that view;
    // invalidateAll then schedules the first pass with the full-rebind bit set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are assigned rather than OR-ed, so any per-child bits already pending are
    // replaced; the full-rebind bit alone is what makes the next executeBindings configure the
    // header.
    synchronized(this) {
        mDirtyFlags = 65536L;
    }
    // Each child is invalidated too, so the next pass fully rebinds every included layout, not
    // only the header setup done here.
    layoutHeader.invalidateAll();
    layoutConnectivity.invalidateAll();
    layoutCyberProtection.invalidateAll();
    layoutParentalControl.invalidateAll();
    layoutAntiVirus.invalidateAll();
    layoutChildApp.invalidateAll();
    layoutDeviceDetailsHostName.invalidateAll();
    layoutDeviceDetailsNetworkZone.invalidateAll();
    layoutDeviceDetailsMacAddress.invalidateAll();
    layoutDeviceDetailsIpv4.invalidateAll();
    layoutDeviceDetailsVendor.invalidateAll();
    layoutDeviceDetailsClass.invalidateAll();
    layoutDeviceDetailsOs.invalidateAll();
    layoutDeviceDetailsProduct.invalidateAll();
    layoutDeviceDetailsModel.invalidateAll();
    layoutDeviceDetailsIpv6.invalidateAll();
    // The rebind is requested last so the scheduled pass sees the flag and child state set above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own bits first, then each child in turn, and returns true at the first
    // one with pending work; it returns false only when no bit is set here and no child reports
    // pending bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    if (layoutConnectivity.hasPendingBindings()) {
        return true;
    }
    if (layoutCyberProtection.hasPendingBindings()) {
        return true;
    }
    if (layoutParentalControl.hasPendingBindings()) {
        return true;
    }
    if (layoutAntiVirus.hasPendingBindings()) {
        return true;
    }
    if (layoutChildApp.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsHostName.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsNetworkZone.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsMacAddress.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsIpv4.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsVendor.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsClass.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsOs.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsProduct.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsModel.hasPendingBindings()) {
        return true;
    }
    if (layoutDeviceDetailsIpv6.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No expression in executeBindings reads a variable, so any id and value are discarded and
    // true is returned for every call.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is passed down to all 16 included bindings so each can observe
    // lifecycle-aware data with it.
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
    layoutConnectivity.setLifecycleOwner(lifecycleOwner);
    layoutCyberProtection.setLifecycleOwner(lifecycleOwner);
    layoutParentalControl.setLifecycleOwner(lifecycleOwner);
    layoutAntiVirus.setLifecycleOwner(lifecycleOwner);
    layoutChildApp.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsHostName.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsNetworkZone.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsMacAddress.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsIpv4.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsVendor.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsClass.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsOs.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsProduct.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsModel.setLifecycleOwner(lifecycleOwner);
    layoutDeviceDetailsIpv6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the child's index among the 16 local fields, and each handler sets bit 1L <<
    // localFieldId; for example, case 9 (connectivity) sets 0x200. An id outside 0 to 15 returns
    // false, meaning no change was recorded.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCyberProtection((com.syrovik.samapp.databinding.MobileSecurityItemBinding) object, fieldId);
      case 1 :
        return onChangeLayoutDeviceDetailsClass((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 2 :
        return onChangeLayoutHeader((com.syrovik.samapp.databinding.LayoutMainHeaderBinding) object, fieldId);
      case 3 :
        return onChangeLayoutChildApp((com.syrovik.samapp.databinding.MobileSecurityItemBinding) object, fieldId);
      case 4 :
        return onChangeLayoutDeviceDetailsMacAddress((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 5 :
        return onChangeLayoutDeviceDetailsOs((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 6 :
        return onChangeLayoutDeviceDetailsHostName((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 7 :
        return onChangeLayoutAntiVirus((com.syrovik.samapp.databinding.MobileSecurityItemBinding) object, fieldId);
      case 8 :
        return onChangeLayoutDeviceDetailsNetworkZone((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 9 :
        return onChangeLayoutConnectivity((com.syrovik.samapp.databinding.MobileSecurityItemBinding) object, fieldId);
      case 10 :
        return onChangeLayoutParentalControl((com.syrovik.samapp.databinding.MobileSecurityItemBinding) object, fieldId);
      case 11 :
        return onChangeLayoutDeviceDetailsProduct((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 12 :
        return onChangeLayoutDeviceDetailsVendor((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 13 :
        return onChangeLayoutDeviceDetailsModel((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 14 :
        return onChangeLayoutDeviceDetailsIpv6((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
      case 15 :
        return onChangeLayoutDeviceDetailsIpv4((com.syrovik.samapp.databinding.DeviceDetailsLineBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutCyberProtection(MobileSecurityItemBinding LayoutCyberProtection,
      int fieldId) {
    // Only field id 0 counts as a change; any other id returns false and leaves the flags
    // untouched. Every handler below follows the same pattern and differs only in its bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutConnectivity(MobileSecurityItemBinding LayoutConnectivity,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x200 is 1L << 9, matching local field 9 in onFieldChange.
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsClass(DeviceDetailsLineBinding LayoutDeviceDetailsClass,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutParentalControl(MobileSecurityItemBinding LayoutParentalControl,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutHeader(LayoutMainHeaderBinding LayoutHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Setting 0x4 makes hasPendingBindings report true, but the header setters in
          // executeBindings run only when 0x10000 is set.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutAntiVirus(MobileSecurityItemBinding LayoutAntiVirus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutChildApp(MobileSecurityItemBinding LayoutChildApp, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsHostName(DeviceDetailsLineBinding LayoutDeviceDetailsHostName,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsNetworkZone(
      DeviceDetailsLineBinding LayoutDeviceDetailsNetworkZone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsMacAddress(
      DeviceDetailsLineBinding LayoutDeviceDetailsMacAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsOs(DeviceDetailsLineBinding LayoutDeviceDetailsOs,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsProduct(
      DeviceDetailsLineBinding LayoutDeviceDetailsProduct, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsVendor(
      DeviceDetailsLineBinding LayoutDeviceDetailsVendor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsModel(DeviceDetailsLineBinding LayoutDeviceDetailsModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsIpv6(DeviceDetailsLineBinding LayoutDeviceDetailsIpv6,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutDeviceDetailsIpv4(DeviceDetailsLineBinding LayoutDeviceDetailsIpv4,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x8000 is the highest child bit, 1L << 15; the next bit, 0x10000, is taken by the
          // full-rebind flag, so adding a seventeenth child would require moving that flag.
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits for the next pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // the header is configured only on a full rebind
    if ((dirtyFlags & 0x10000L) != 0) {
        // For example, after invalidateAll the snapshot is 0x10000, so the icon, height and style
        // are applied. If only the cyber protection child changed, the snapshot is 0x1, and 0x1 &
        // 0x10000 is 0, so all three setters are skipped.
        layoutHeader.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
        layoutHeader.setHeight(getRoot().getResources().getDimension(R.dimen.header_height_big));
        layoutHeader.setHeaderType(HeaderStyle.DEVICE_DETAILS);
    }
    // Every child's pending bindings are executed on every pass, whatever bits were set, in the
    // same order that invalidateAll uses.
    executeBindingsOn(layoutHeader);
    executeBindingsOn(layoutConnectivity);
    executeBindingsOn(layoutCyberProtection);
    executeBindingsOn(layoutParentalControl);
    executeBindingsOn(layoutAntiVirus);
    executeBindingsOn(layoutChildApp);
    executeBindingsOn(layoutDeviceDetailsHostName);
    executeBindingsOn(layoutDeviceDetailsNetworkZone);
    executeBindingsOn(layoutDeviceDetailsMacAddress);
    executeBindingsOn(layoutDeviceDetailsIpv4);
    executeBindingsOn(layoutDeviceDetailsVendor);
    executeBindingsOn(layoutDeviceDetailsClass);
    executeBindingsOn(layoutDeviceDetailsOs);
    executeBindingsOn(layoutDeviceDetailsProduct);
    executeBindingsOn(layoutDeviceDetailsModel);
    executeBindingsOn(layoutDeviceDetailsIpv6);
  }
}

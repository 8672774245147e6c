/*
 * Binds a single device row whose layout takes no computed values: it maps seven slots, clears the
 * root container's tag and registers itself on the root. The dirty flag only records that a first
 * or forced pass is pending; executeBindings clears it and sets nothing on the views.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.syrovik.samapp.customs.SqaureCircleImageView;
import com.syrovik.samapp.customs.SquareImageView;

public class DeviceSingleBinding extends ItemDeviceListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slots 1 to 6 come from view ids; slot 0 is the root LinearLayout passed on as
    // llItemContainer.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.frm_img_container, 1);
    viewsWithIds.put(R.id.device_single_image, 2);
    viewsWithIds.put(R.id.ivDevice, 3);
    viewsWithIds.put(R.id.ivDeviceConnectivity, 4);
    viewsWithIds.put(R.id.tvDeviceName, 5);
    viewsWithIds.put(R.id.tvDeviceZone, 6);
  }

  // bit flags of pending rebinds
  private long dirtyFlags = -1L;

  public DeviceSingleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private DeviceSingleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, so onFieldChange never has a field to react to and always
    // returns false.
    super(bindingComponent, root, 0, (SquareImageView) bindings[2], (RelativeLayout) bindings[1], (SqaureCircleImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6]);
    this.llItemContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough: it is set here and cleared in executeBindings, and hasPendingBindings
      // reports it in between.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

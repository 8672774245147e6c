/*
 * A concrete binding for the devices-status layout that has no expressions or variables, so it
 * only locates views by id and hands them to FragmentDevicesStatusBinding. The constructor maps
 * nine slots: the root layout at 0 and the eight id-bearing views at 1 to 8. It casts each slot to
 * its type and passes them on in the parent's parameter order. A binding pass only clears the
 * dirty flag, since nothing is bound.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class NetworkStatusBinding extends FragmentDevicesStatusBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  // views
  @NonNull
  private final LinearLayout networkStatusLayout;

  private long dirtyFlags = -1;

  static {
    // This layout includes no other layouts.
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(be.telenet.safespot.R.id.ivNetworkStatus, 1);
    viewIdsMap.put(be.telenet.safespot.R.id.tvNetworkStatus, 2);
    viewIdsMap.put(be.telenet.safespot.R.id.ivConnectivity, 3);
    viewIdsMap.put(be.telenet.safespot.R.id.tvConnectivity, 4);
    viewIdsMap.put(be.telenet.safespot.R.id.tvConnectedDeviceNum, 5);
    viewIdsMap.put(be.telenet.safespot.R.id.tvRegisteredDevicesNum, 6);
    viewIdsMap.put(be.telenet.safespot.R.id.tvBWUpload, 7);
    viewIdsMap.put(be.telenet.safespot.R.id.tvBWDownload, 8);
  }

  public NetworkStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are needed: the root plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
  }

  private NetworkStatusBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the parent's parameter order, not in slot order. For example, ivConnectivity is
    // registered at 3, so bindings[3] comes first and becomes connectivityIcon, while bindings[1]
    // becomes networkStatusIcon. The count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.networkStatusLayout = (android.widget.LinearLayout) bindings[0];
    this.networkStatusLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no expression is tracked.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * There are no observed fields, so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is applied; clearing the flag makes hasPendingBindings return false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}

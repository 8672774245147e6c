/*
 * Binds the alerts filter layout. Its LinearLayout root and sixteen id-tagged views are mapped
 * into the fields of AlertFilterBinding. It declares no variables and observes no fields, so its
 * dirty-flag word only records whether a rebind was requested. executeBindings simply clears that
 * word.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.syrovik.samapp.MaxHeightScrollView;

public class FragmentAlertsFilterBinding extends AlertFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The values are slots 1 to 16, with slot 0 being the root. For example, btn_apply maps to 16,
    // which the constructor casts to MaterialButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_tv_title, 1);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_iv_close, 2);
    sViewsWithIds.put(be.telenet.safespot.R.id.topDivider, 3);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_cl_gridContainer, 4);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_tv_users, 5);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_tv_users_clearAll, 6);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_rv_users, 7);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_sv_users, 8);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_gl_users, 9);
    sViewsWithIds.put(be.telenet.safespot.R.id.middleDivider, 10);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_tv_devices, 11);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_tv_devices_clearAll, 12);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_rv_devices, 13);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_sv_devices, 14);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_gl_devices, 15);
    sViewsWithIds.put(be.telenet.safespot.R.id.fragmentAlertsFilter_btn_apply, 16);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  public FragmentAlertsFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 covers the root plus the sixteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentAlertsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields nothing is observed, which is why onFieldChange returns false. The
    // arguments follow the superclass parameter order, not slot order, so each index must line up
    // with its parameter.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[16]
        , (ConstraintLayout) bindings[4]
        , (GridLayout) bindings[15]
        , (GridLayout) bindings[9]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[7]
        , (MaxHeightScrollView) bindings[14]
        , (MaxHeightScrollView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[10]
        , (View) bindings[3]
        );
    // Slot 0's tag is cleared before setRootTag attaches this binding to root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, and it requests a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass only clears the flags, and hasPendingBindings then reports
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // bit 0x1 requests a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

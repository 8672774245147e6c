/*
 * Binds the avatar picker layout. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated tree into a seven-slot array. The private constructor hands slots 1 to 6 to the parent
 * class as typed views and keeps slot 0, the root RelativeLayout. Nothing is observed and no
 * expression is evaluated, so a rebind only clears the dirty flag.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class AvatarsDialogBindingImpl extends AvatarsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
   * and the size 7 passed to mapBindings must stay one above the highest slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.avatars_header, 1);
    sViewsWithIds.put(R.id.header_title, 2);
    sViewsWithIds.put(R.id.header_cancel, 3);
    sViewsWithIds.put(R.id.avatars_recycler_view, 4);
    sViewsWithIds.put(R.id.separator, 5);
    sViewsWithIds.put(R.id.avatars_done_button, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1 (all bits set) so the binding counts as pending even before the constructor calls
   * invalidateAll. Zero means nothing is pending.
   */
  private long mDirtyFlags = -1;

  public AvatarsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AvatarsDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields. Each cast must match the view type found at
    // that slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, which lets the library find it again for that view.
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
    }

  @Override
  protected void executeBindings() {
    // There are no expressions to run, so executing only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

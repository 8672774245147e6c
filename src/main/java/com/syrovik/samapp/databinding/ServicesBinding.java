/*
 * Binds a screen whose root RelativeLayout contains a header container, a title, a cancel icon, a
 * list, a separator and a done button, none of which have binding expressions. The constructor
 * maps seven view slots and hands six of them to the parent class. With no observed fields and no
 * variables, the dirty flag only records that an initial pass is due, and executeBindings just
 * clears it.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class ServicesBinding extends FragmentAddServicesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The map is created in its initializer, which runs before the static block below because it
   * comes first in the source, so the puts there find a non-null map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root, and the six views with ids take slots 1 to 6, which is why mapBindings
    // is asked for 7 slots.
    sViewsWithIds.put(R.id.avatars_header, 1);
    sViewsWithIds.put(R.id.header_title, 2);
    sViewsWithIds.put(R.id.header_cancel, 3);
    sViewsWithIds.put(R.id.services_rv, 4);
    sViewsWithIds.put(R.id.separator, 5);
    sViewsWithIds.put(R.id.done_button, 6);
  }

  public ServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root, 7, sIncludes, sViewsWithIds));
  }

  private ServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange returns false for
    // every input.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because a full pass is the only kind of pending work.
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a pass only clears the flag; hasPendingBindings then
        // returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}

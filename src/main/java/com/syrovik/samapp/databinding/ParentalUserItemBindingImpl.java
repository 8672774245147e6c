/*
 * Connects the parental user item layout to its views and to an included indicator state binding.
 * The constructor maps six view slots, passes them to the parent, links the indicator as a
 * contained binding and calls invalidateAll. A long of dirty bits under this object's lock tracks
 * pending work. executeBindings clears it and runs the indicator's bindings without reading the
 * bits, and it writes no view of its own.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class ParentalUserItemBindingImpl extends ParentalUserItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the item's root, 1 is the layout that holds the included indicator in slot
    // 2, and 3 to 5 come from the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"indicator_state"},new int[] {2}, new int[] {R.layout.indicator_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle, 3);
    sViewsWithIds.put(R.id.parenta_full_user_name, 4);
    sViewsWithIds.put(R.id.num_devices, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags;

  public ParentalUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ParentalUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pick slots out of order: circle from slot 3, indicator from 2, root from 0, and
    // the two texts from 5 and 4. They must stay aligned with the ids above.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[3]
        , (IndicatorStateBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Every bit is set until invalidateAll replaces the flags with 0x2.
    this.mDirtyFlags = -1;
    // Links the indicator to this binding as its containing binding.
    setContainedBinding(this.indicator);
    this.layoutParentalUserItem.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 only makes this binding pending; executeBindings clears all bits without testing any
        // of them.
        mDirtyFlags = 0x2L;
    }
    // The indicator is dirtied before the rebind request so the same pass covers it.
    indicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the indicator also counts as pending here.
    if (indicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested indicator uses the same lifecycle owner as this binding.
    indicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIndicatorChanged((IndicatorStateBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and returns true. Other ids return false and leave the flags
   * alone.
   */
  private boolean onIndicatorChanged(IndicatorStateBinding Indicator, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variableId.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears all bits whatever they held, then runs the indicator's pending bindings outside
        // the lock.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(indicator);
  }
}

/*
 * Binds the devices list screen, whose layout includes the parental header as a nested
 * LayoutMainHeaderParentalBinding held in layoutHeader. On the first pass it pushes fixed values
 * into that header: a drawable, a small height, a mode and a title string. Every pass then runs
 * the header's own pending bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the header, and a change the header reports marks this binding dirty.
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

public class DevicesBindingImpl extends DevicesListFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in total. Slot 0 (the root) holds one include, the header layout, which is placed
    // at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_main_header_parental"}, new int[] {1}, new int[] {R.layout.layout_main_header_parental});
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 2 to 5, after the included header.
    sViewsWithIds.put(R.id.llSortContainer, 2);
    sViewsWithIds.put(R.id.spinner, 3);
    sViewsWithIds.put(R.id.devices_container, 4);
    sViewsWithIds.put(R.id.devices_recycler_view, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // 0x1: included header changed, 0x2: initial values pending
  private long mDirtyFlags = -1;

  public DevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Slot 0 observes the header binding, which onFieldChange
    // receives as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.syrovik.samapp.databinding.LayoutMainHeaderParentalBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Spinner) bindings[3]
        );
    // Links the header to this binding so that the header's rebind requests go through this
    // binding and both execute in one pass.
    setContainedBinding(this.layoutHeader);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header so that its observers follow this screen's lifecycle
    // too.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the header counts as pending here, because executeBindings runs it as well.
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 rather than 0x1, because only the 0x2 bit triggers the one-time header setup in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    // Also marks the header dirty, so its views are rebuilt from the values set during execution.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutHeaderChanged((LayoutMainHeaderParentalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayoutHeaderChanged(LayoutMainHeaderParentalBinding LayoutHeader, int fieldId) {
    // fieldId 0 is the library's id for "any property changed"; other ids are ignored and return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags under the lock. A change flagged while the views update then
      // sets a fresh bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Example: after invalidateAll the flags are 0x2, so all four setters run. After a header
        // change alone the flags are 0x1, so this block is skipped and only the header is
        // re-executed.
        if ((dirtyFlags & 0x2L) != 0) {
                    layoutHeader.setIcon(resources.DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
                    // getDimension returns pixels, so the header receives a pixel float and not a
                    // dp value.
                    layoutHeader.setHeaderHeight(getRoot().getResources().getDimension(R.dimen.header_height_small));
                    layoutHeader.setHeaderMode(header.HeaderStyle.DEVICE_EDIT);
                    layoutHeader.setTitle(getRoot().getResources().getString(R.string.devices));
        }
    // Runs on every pass, so the header values set above and any change of its own are applied
    // now.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
}

/*
 * Binds the bed-time screen: a root RelativeLayout holds a LinearLayout that includes the parental
 * header layout, next to a switch header, a list container and a RecyclerView found by id. The
 * constructor resolves every view into a six-slot array and hands the typed views to the parent
 * class. It then marks everything dirty, so the first executeBindings pass fills the header with a
 * fixed icon, height, mode and subtitle. Header changes reported through onFieldChange set a
 * separate dirty bit, and each binding pass also runs the included header's own bindings.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import resources.DrawableLoader;

public class BedTimeBinding extends BedTimeFragmentBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  // views
  @NonNull
  private final RelativeLayout relativeContainer;

  @NonNull
  private final LinearLayout linearContainer;

  private long dirtyFlags = -1;

  static {
    // Slot 1, the LinearLayout, includes the header layout, and that header's binding is stored in
    // slot 2 of the six-slot array.
    includedLayouts = new IncludedLayouts(6);
    includedLayouts.setIncludes(1, 
        new String[] {"layout_main_header_parental"},
        new int[] {2},
        new int[] {be.telenet.safespot.R.layout.layout_main_header_parental});
    // These views have ids but no expressions, and mapBindings stores each one at the slot given
    // here; the RecyclerView, for example, goes to slot 5, and the private constructor casts it
    // back out.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(be.telenet.safespot.R.id.off_time_switch_container, 3);
    viewIdsMap.put(be.telenet.safespot.R.id.bet_time_list_container, 4);
    viewIdsMap.put(be.telenet.safespot.R.id.bed_time_recycler_view, 5);
  }

  public BedTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
  }

  /**
   * Slot order must match the static maps: 0 is the root, 1 the linear container, 2 the header
   * binding, 3 the switch header, 4 the list container and 5 the recycler. The 1 passed up is the
   * count of observed local fields, which matches the single case in onFieldChange.
   */
  private BedTimeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.syrovik.samapp.databinding.LayoutMainHeaderParentalBinding) bindings[2]
        , (com.syrovik.samapp.views.HighlightedSwitchHeader) bindings[3]
        );
    // Links the included header to this binding so that it rebinds together with it.
    setContainedBinding(this.layoutHeader);
    this.relativeContainer = (android.widget.RelativeLayout) bindings[0];
    this.relativeContainer.setTag(null);
    this.linearContainer = (android.widget.LinearLayout) bindings[1];
    this.linearContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x2, which executeBindings reads as "apply the fixed header values". The header
   * is invalidated too, so both rebind on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work when only the header has unapplied changes, even if this binding's
    // own flags are clear.
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * No variables are declared, so the value is ignored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutHeaderChanged((LayoutMainHeaderParentalBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field 0 of the header sets bit 0x1. Any other field id returns false, so no rebind is
   * requested for it.
   */
  private boolean onLayoutHeaderChanged(LayoutMainHeaderParentalBinding LayoutHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a flag set by another thread during this pass
    // is kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // After invalidateAll the flags are 2, and 2 & 2 is nonzero, so all four setters run. A header
    // change alone gives flags of 1, and 1 & 2 is 0, so these setters are skipped.
    if ((dirtyFlags & 0x2L) != 0) {
        this.layoutHeader.setIcon(DrawableLoader.getDrawable(this.getRoot().getContext(), be.telenet.safespot.R.drawable.bg_header_vector_blue));
        this.layoutHeader.setHeaderHeight(this.getRoot().getResources().getDimension(be.telenet.safespot.R.dimen.header_height_small));
        this.layoutHeader.setHeaderMode(header.HeaderStyle.BED_TIME);
        this.layoutHeader.setSubTitle(this.getRoot().getResources().getString(be.telenet.safespot.R.string.bed_time));
    }
    // Runs whatever the flags are, so pending header changes are pushed out on every pass.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
}

/*
 * Binds the parental control screen. Eighteen slots are resolved from the layout; one holds an
 * included header binding and the rest are handed to the superclass as plain views. dirtyFlags
 * uses bit 0x1 for a change signalled by the header and bit 0x2 for a full rebind. executeBindings
 * snapshots and clears those bits, sets the header's fixed icon, height and style only when bit
 * 0x2 was set, then always runs the header's pending bindings.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.telenet.safespot.R;

import com.google.android.material.button.MaterialButton;

import header.HeaderStyle;

import resources.DrawableLoader;

public class ParentalControlBinding extends FragmentMainEditUserInfoBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slot 0, the root ConstraintLayout, contains layout_main_header_parental, whose binding goes
    // to slot 1.
    includes = new IncludedLayouts(18);
    includes.setIncludes(0, new String[] {"layout_main_header_parental"}, new int[] {1}, new int[] {R.layout.layout_main_header_parental});
    // Ids fill slots 2 to 17, completing the 18 entries mapBindings returns.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.connectivity_activation_button, 2);
    viewsWithIds.put(R.id.button_age_filter, 3);
    viewsWithIds.put(R.id.text3, 4);
    viewsWithIds.put(R.id.text4, 5);
    viewsWithIds.put(R.id.button_bed_time, 6);
    viewsWithIds.put(R.id.bed_switch_text, 7);
    viewsWithIds.put(R.id.bed_click_indicator, 8);
    viewsWithIds.put(R.id.button_daily_limit, 9);
    viewsWithIds.put(R.id.daily_limit_click_indicator, 10);
    viewsWithIds.put(R.id.button_time_limits, 11);
    viewsWithIds.put(R.id.offtime_switch_text, 12);
    viewsWithIds.put(R.id.off_time_click_indicator, 13);
    viewsWithIds.put(R.id.button_device_button, 14);
    viewsWithIds.put(R.id.count_devices, 15);
    viewsWithIds.put(R.id.click_indicator, 16);
    viewsWithIds.put(R.id.button_services, 17);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // bit flags of pending rebinds
  private long dirtyFlags = -1L;

  public ParentalControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }

  private ParentalControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the header, matches id 0 in onFieldChange. Arguments follow the
    // superclass constructor's order rather than slot order, so each cast must stay paired with
    // its slot.
    super(bindingComponent, root, 1, (ImageView) bindings[8], (TextView) bindings[7], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (RelativeLayout) bindings[9], (RelativeLayout) bindings[14], (RelativeLayout) bindings[17], (RelativeLayout) bindings[11], (ImageView) bindings[16], (MaterialButton) bindings[2], (TextView) bindings[15], (ImageView) bindings[10], (LayoutMainHeaderParentalBinding) bindings[1], (ImageView) bindings[13], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[5]);
    // Registering the header as contained routes its rebind requests through this binding.
    setContainedBinding(this.layoutHeader);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass applies the header's fixed values.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header receives the same lifecycle owner as this binding.
    this.layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so a pending header bit 0x1 is dropped; the header still
      // executes on the full pass.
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
    // A pending header alone makes this binding report pending work.
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((LayoutMainHeaderParentalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeader(LayoutMainHeaderParentalBinding LayoutHeader, int fieldId) {
    // fieldId 0 means the whole header object changed; it sets bit 0x1, and returning true
    // requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // static values, applied only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a full rebind. With a snapshot of 0x1, a header change alone, this block is
      // skipped because 0x1 & 0x2 is 0.
      this.layoutHeader.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
      // Uses the big header height, read as pixels for the current density.
      this.layoutHeader.setHeaderHeight(getRoot().getResources().getDimension(R.dimen.header_height_big));
      this.layoutHeader.setHeaderMode(HeaderStyle.USER_PROFILE);
    }
    // Runs on every pass regardless of bits, so header-level changes are applied.
    ViewDataBinding.executeBindingsOn(this.layoutHeader);
  }
}

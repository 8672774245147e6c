/*
 * Connects the Wi-Fi check layout to its views and to an included registration header, and sets
 * the header's illustration. The constructor maps seven view slots, passes the typed views to the
 * parent type, links the header as a contained binding and calls invalidateAll. A long of dirty
 * bits, guarded by this object's lock, records pending work. executeBindings takes and clears
 * those bits, sets the header drawable when bit 0x2 is present, then runs the header's own pending
 * bindings.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class CheckWifiFragmentBindingImpl extends FragmentCheckWifiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags;

  static {
    // Seven slots: 0 and 1 are the layouts kept in the private fields, 2 is the included header
    // placed inside slot 1, and 3 to 6 are the views found by the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"layout_registration_header"},new int[] {2}, new int[] {R.layout.layout_registration_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContentContainer, 3);
    sViewsWithIds.put(R.id.fragment_check_wifi_connected_to, 4);
    sViewsWithIds.put(R.id.fragment_check_wifi_network_name, 5);
    sViewsWithIds.put(R.id.check_wifi_button, 6);
  }

  public CheckWifiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CheckWifiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.syrovik.samapp.customs.DynamicButton) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (RegistrationHeaderBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Every bit is set, so the binding counts as pending until invalidateAll narrows the flags to
    // 0x2.
    this.mDirtyFlags = -1;
    setContainedBinding(this.layoutHeader);
    this.contentLayout = (LinearLayout) bindings[0];
    // Clears the tag the view was located by in the layout.
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so a leftover 0x1 from a header change is dropped; the next
        // pass runs the header's bindings anyway.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated before the rebind is requested, so the same pass also refreshes
    // the header's views.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even with this binding's flags clear, work left in the header still counts as pending.
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header observes with the same lifecycle owner as this binding.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutHeaderChanged((RegistrationHeaderBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false. executeBindings
   * never tests 0x1, so it only marks this binding pending and does not set the drawable again.
   */
  private boolean onLayoutHeaderChanged(RegistrationHeaderBinding LayoutHeader, int fieldId) {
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
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a bit set during this pass survives for the
    // next one. For example, after invalidateAll the copy is 0x2 and the drawable is set; after a
    // header change alone it is 0x1, 0x1 & 0x2 is 0, and only the header's bindings run.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        layoutHeader.setHeaderDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illustration_home_wifi));
    }
    // Runs outside the lock and on every pass, whichever bits were set.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
}

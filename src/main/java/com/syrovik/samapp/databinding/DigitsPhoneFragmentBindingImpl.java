/*
 * Connects the SMS code layout to its views: six single-digit inputs, an error text, two buttons
 * and an included registration header whose illustration it sets. The constructor maps fourteen
 * view slots, hands the typed views to the parent in its parameter order, links the header as a
 * contained binding and calls invalidateAll. Dirty bits in a long guarded by this object's lock
 * track pending work. executeBindings takes and clears them, applies the drawable only for bit
 * 0x2, and always runs the header's own bindings.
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

public class DigitsPhoneFragmentBindingImpl extends FragmentDigitsBinding {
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
    // Fourteen slots: 0 and 1 are the layouts kept in the private fields, 2 is the header included
    // inside slot 1, and 3 to 13 are resolved from the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[] {"layout_registration_header"},new int[] {2}, new int[] {R.layout.layout_registration_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContentContainer, 3);
    sViewsWithIds.put(R.id.fragment_digits_phone_postfix, 4);
    sViewsWithIds.put(R.id.etDigit1, 5);
    sViewsWithIds.put(R.id.etDigit2, 6);
    sViewsWithIds.put(R.id.etDigit3, 7);
    sViewsWithIds.put(R.id.etDigit4, 8);
    sViewsWithIds.put(R.id.etDigit5, 9);
    sViewsWithIds.put(R.id.etDigit6, 10);
    sViewsWithIds.put(R.id.tvError, 11);
    sViewsWithIds.put(R.id.digits_button, 12);
    sViewsWithIds.put(R.id.no_sms_button, 13);
  }

  public DigitsPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DigitsPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers do not follow the parameter order. The button in slot 12 comes first, the digit
    // inputs in slots 5 to 10 follow in order, and slots 13 and 11 come last. Any change to the
    // ids above must keep each cast on its matching slot.
    super(bindingComponent, root, 1
        , (com.syrovik.samapp.customs.DynamicButton) bindings[12]
        , (com.syrovik.samapp.customs.SquareEditText) bindings[5]
        , (com.syrovik.samapp.customs.SquareEditText) bindings[6]
        , (com.syrovik.samapp.customs.SquareEditText) bindings[7]
        , (com.syrovik.samapp.customs.SquareEditText) bindings[8]
        , (com.syrovik.samapp.customs.SquareEditText) bindings[9]
        , (com.syrovik.samapp.customs.SquareEditText) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (RegistrationHeaderBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Button) bindings[13]
        , (android.widget.TextView) bindings[11]
        );
    // All bits are set so the binding is pending from the start; invalidateAll then narrows the
    // flags to 0x2.
    this.mDirtyFlags = -1;
    setContainedBinding(this.layoutHeader);
    this.contentLayout = (LinearLayout) bindings[0];
    // Clears the tag this view was found by, as is done for the root layout below.
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of ORing discards a pending 0x1, which is harmless because every pass
        // runs the header's bindings.
        mDirtyFlags = 0x2L;
    }
    // The header is marked dirty before the rebind request, so one pass updates both bindings.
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
    // Reports pending work in the included header when this binding's own flags are clear.
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only case; any other id reports no change.
        return onLayoutHeaderChanged((RegistrationHeaderBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 raises bit 0x1 and returns true. Because executeBindings checks only 0x2, a
   * header change does not reload the drawable; it only leaves this binding pending.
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
    // No value is stored here, and the result is true for every variableId.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen together under the lock, so a bit raised mid-pass is kept for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: the value 0x2 from invalidateAll passes this test and loads illustration_sms. A
    // lone 0x1 gives 0x1 & 0x2 = 0 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {
        layoutHeader.setHeaderDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illustration_sms));
    }
    // Executes on every pass and outside the lock, whatever the snapshot held.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
}

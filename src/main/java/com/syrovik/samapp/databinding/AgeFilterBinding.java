/*
 * Binds the age filter screen. It resolves the layout's views into a 13-slot array and hands them
 * to the parent class, then drives the included parental header. Dirty bits, kept under the
 * object's lock, decide what executeBindings does. Bit 1 (a full pass, set by invalidateAll)
 * pushes icon, height, mode and subtitle into the header from resources, while bit 0 (a header
 * change) only re-runs the header's own bindings. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to the header so both bindings stay in step.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import header.HeaderStyle;

import resources.DrawableLoader;

public class AgeFilterBinding extends FragmentAgeFilterBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    // Thirteen slots: 0 is the root RelativeLayout, 1 the content LinearLayout, 2 the included
    // header binding, and 3 to 12 the views mapped below.
    includedLayouts = new IncludedLayouts(13);
    // The view in slot 1 includes the parental header layout, whose binding is placed in slot 2.
    includedLayouts.setIncludes(1, new String[] {"layout_main_header_parental"}, new int[] {2}, new int[] {R.layout.layout_main_header_parental});
    // Each view id maps to its slot in the array that mapBindings fills; the constructor's casts
    // rely on these exact numbers.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.age_filter_category_container, 3);
    viewIdsMap.put(R.id.age_filter_filter_description, 4);
    viewIdsMap.put(R.id.age_filter_categories_title, 5);
    viewIdsMap.put(R.id.categories_recycler_view, 6);
    viewIdsMap.put(R.id.age_filter_safe_container, 7);
    viewIdsMap.put(R.id.item_category_name, 8);
    viewIdsMap.put(R.id.safe_search_enable, 9);
    viewIdsMap.put(R.id.age_filter_no_profile, 10);
    viewIdsMap.put(R.id.continue_button_container, 11);
    viewIdsMap.put(R.id.continue_button, 12);
  }

  @NonNull
  private final RelativeLayout mainLayout;

  @NonNull
  private final LinearLayout contentLayout;

  // bit 0: the header binding changed, bit 1: everything needs binding
  private long dirtyFlags = -1L;

  public AgeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree from root and fills the 13-entry array using
    // includedLayouts and viewIdsMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsMap));
  }

  private AgeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the included header. The casts pick slots by the numbers in
    // viewIdsMap, for example slot 5 is the categories title and slot 12 the continue button.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[6]
        , (AppCompatButton) bindings[12]
        , (FrameLayout) bindings[11]
        , (TextView) bindings[8]
        , (LayoutMainHeaderParentalBinding) bindings[2]
        , (Switch) bindings[9]
        );
    // Registers the header as local field 0, so its change notifications reach onFieldChange.
    this.setContainedBinding(layoutHeader);
    this.mainLayout = (RelativeLayout) bindings[0];
    // Clears the tags these two views carried from the layout.
    this.mainLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    this.setRootTag(root);
    // Forces a first full pass: dirtyFlags becomes 2 and a rebind is scheduled.
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included header observes with the same lifecycle as this binding.
    this.layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the same lock that onChangeLayoutHeader and executeBindings use;
    // the header is asked afterwards, so a pending header update alone still reports true.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 is the full-pass bit; a pending header bit is overwritten, which loses nothing
      // because every pass also executes the header.
      dirtyFlags = 2;
    }
    // The header is invalidated too, since its bindings are not covered by this object's flags.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id and value is accepted and ignored; nothing in this binding reads a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header registered in the constructor; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((LayoutMainHeaderParentalBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0 and returns true, which requests a rebind, only when the header reports a
   * whole-object change (fieldId 0); changes to single properties return false and leave the flags
   * untouched.
   */
  private boolean onChangeLayoutHeader(LayoutMainHeaderParentalBinding layoutHeader, int fieldId) {
    // field id 0 stands for a change of the whole observable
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
      // Flags are copied and zeroed under the lock before any work, so an invalidation arriving
      // mid-pass sets fresh bits and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 2, and 2 & 2 is nonzero, so the header is
    // configured; after only a header change they are 1, 1 & 2 is 0, and this block is skipped.
    // The initial -1 also has bit 1 set.
    if ((dirtyFlags & 0x2L) != 0) {
      {
        // Resources are read through the root view's context on each full pass.
        layoutHeader.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
        this.layoutHeader.setHeaderHeight(getRoot().getResources().getDimension(R.dimen.header_height_big));
        this.layoutHeader.setHeaderMode(HeaderStyle.AGE_FILTER);
        this.layoutHeader.setSubTitle(getRoot().getResources().getString(R.string.set_age_filter));
      }
    }
    // Sits outside the bit checks, so the header's pending bindings execute on every pass of this
    // binding.
    ViewDataBinding.executeBindingsOn(layoutHeader);
  }
}

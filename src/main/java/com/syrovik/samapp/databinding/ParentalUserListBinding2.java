/*
 * Fills the fields of AddOrEditParentalControlUserBinding from a layout whose root
 * ConstraintLayout includes the main header layout, then sets up that header. The public
 * constructor collects 12 slots through mapBindings, using sIncludes for the header and
 * sViewsWithIds for the other ids, and passes them on to the superclass. invalidateAll sets the
 * full rebind bit and requests a rebind. executeBindings then reads and clears dirtyFlags under
 * the lock, gives the header its icon, height, style and subtitle only when that bit is set, and
 * always runs the header's own pending bindings. A change the header reports sets only bit 0,
 * which causes no header setup here.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import header.HeaderStyle;
import resources.DrawableLoader;

public class ParentalUserListBinding2 extends AddOrEditParentalControlUserBinding {
  /**
   * Records that the root, slot 0, includes the main header layout, whose binding is placed in
   * slot 1 of the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; the ten ids fill slots 2 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 12 covers the root in slot 0, the included header in slot 1 and the ten id views in
    // slots 2 to 11, and must match the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_main_header"},
        new int[] {1},
        new int[] {be.telenet.safespot.R.layout.layout_main_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(be.telenet.safespot.R.id.user_image_container, 2);
    sViewsWithIds.put(be.telenet.safespot.R.id.user_image, 3);
    sViewsWithIds.put(be.telenet.safespot.R.id.device_state, 4);
    sViewsWithIds.put(be.telenet.safespot.R.id.ivDeviceEdit, 5);
    sViewsWithIds.put(be.telenet.safespot.R.id.tv_title, 6);
    sViewsWithIds.put(be.telenet.safespot.R.id.edit_name, 7);
    sViewsWithIds.put(be.telenet.safespot.R.id.etDeviceName, 8);
    sViewsWithIds.put(be.telenet.safespot.R.id.ivEdit, 9);
    sViewsWithIds.put(be.telenet.safespot.R.id.pbName, 10);
    sViewsWithIds.put(be.telenet.safespot.R.id.button_add_user, 11);
  }

  /**
   * Held here because the superclass constructor takes no argument for the root layout.
   */
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  // bit 0: included header changed, bit 1: full rebind requested
  private long dirtyFlags = -1;

  /**
   * mapBindings walks root and returns an Object array of 12 slots, which the private constructor
   * casts into typed views.
   */
  public ParentalUserListBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ParentalUserListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass parameters, not slot order: slot 11, the add user
    // button, comes first. The count 1 gives one observed local field, the header at id 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (com.syrovik.samapp.databinding.LayoutMainHeaderBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // Links the header binding to this one, so its rebinds and lifecycle follow this binding.
    setContainedBinding(this.layoutHeader);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried for view mapping, once the views have been collected.
    this.rootConstraintLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs last, after every field is set, because it calls layoutHeader.invalidateAll.
    invalidateAll();
  }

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
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutHeaderChanged((LayoutMainHeaderBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 marks the header as changed; other field ids return false, so no rebind
   * follows.
   */
  private boolean onLayoutHeaderChanged(LayoutMainHeaderBinding LayoutHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Loads the header icon through DrawableLoader, using the root view's context.
        this.layoutHeader.setIcon(DrawableLoader.getDrawable(this.getRoot().getContext(), be.telenet.safespot.R.drawable.bg_header_vector_blue));
        this.layoutHeader.setHeight(this.getRoot().getResources().getDimension(be.telenet.safespot.R.dimen.header_height_small));
        this.layoutHeader.setHeaderType(HeaderStyle.PARENTAL_USER_LIST);
        this.layoutHeader.setSubtitle(this.getRoot().getResources().getString(be.telenet.safespot.R.string.tv_add_family_member));
    }
    // Runs after the setters above, so the header applies the values set in this same pass.
    executeBindingsOn(layoutHeader);
  }
}

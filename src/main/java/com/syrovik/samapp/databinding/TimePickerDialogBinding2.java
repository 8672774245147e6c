/*
 * Binds the dialog layout that edits a daily limit. Eight slots are mapped: seven by view id, plus
 * the root ConstraintLayout at slot 0. The id-mapped views go to the superclass as a title text, a
 * container, two number pickers, a checkbox and two buttons. No values are bound; the single dirty
 * bit only records that a pass is pending, and executeBindings clears it.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

import com.google.android.material.button.MaterialButton;

public class TimePickerDialogBinding2 extends DialogEditDailyLimitBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  /**
   * The root view is kept only here, and its mapping tag is cleared after construction.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  // bit flags of pending rebinds
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.containerPickers, 2);
    viewsWithIds.put(R.id.picker_hours, 3);
    viewsWithIds.put(R.id.picker_minutes, 4);
    viewsWithIds.put(R.id.checkbox, 5);
    viewsWithIds.put(R.id.set, 6);
    viewsWithIds.put(R.id.cancel, 7);
  }

  public TimePickerDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 8 entries; includes is null because the layout embeds no other binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private TimePickerDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields, which is why onFieldChange returns false for every id.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (CheckBox) bindings[5], (LinearLayout) bindings[2], (NumberPicker) bindings[3], (NumberPicker) bindings[4], (MaterialButton) bindings[6], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks one pass as pending; requestRebind schedules executeBindings, which clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable as set without keeping it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Binds the edit-profile settings screen, with a RelativeLayout root, to the fields of
 * FragmentUserAddOrEditProfileSettingsBinding, with no variables or expressions. The static table
 * maps 25 view ids to slots 1 to 25, and mapBindings fills a 26-slot array whose slot 0 is the
 * root. The private constructor casts each slot to its widget type and passes them in the parent's
 * parameter order. That order groups widgets by kind, so it does not follow slot order. The only
 * state is a dirty-flag long: set by construction and invalidateAll, cleared by executeBindings,
 * read by hasPendingBindings.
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

public class EditProfileSettingsBinding extends FragmentUserAddOrEditProfileSettingsBinding  {

    /**
     * Null because no nested layouts are included, so every entry comes from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slots are grouped by screen section. Slots 1 to 11 cover the parental-control row, its
     * expandable part, the radio group and five age buttons (7 to 11). Slots 12 to 17 cover
     * website restrictions, 18 to 23 cover the screen-time limit, and 24 and 25 cover the save
     * buttons.
     */
    static
    {
        sViewsWithIds.put(R.id.editProfileSettingsRow_container_parentalControlPolicy, 1);
        sViewsWithIds.put(R.id.editProfileSettingsRow_tv_parentalControlPolicy, 2);
        sViewsWithIds.put(R.id.editProfileSettingsRow_iv_parentalControlPolicy, 3);
        sViewsWithIds.put(R.id.editProfileSettingsRow_container_parentalControlPolicy_expandable, 4);
        sViewsWithIds.put(R.id.policy_info, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.age_3_6, 7);
        sViewsWithIds.put(R.id.age_7_11, 8);
        sViewsWithIds.put(R.id.age_12_15, 9);
        sViewsWithIds.put(R.id.age_16_17, 10);
        sViewsWithIds.put(R.id.age_18, 11);
        sViewsWithIds.put(R.id.editProfileSettingsRow_container_webSiteRestrictions, 12);
        sViewsWithIds.put(R.id.editProfileSettingsRow_tv_webSiteRestrictions, 13);
        sViewsWithIds.put(R.id.editProfileSettingsRow_iv_websiteRestrictions, 14);
        sViewsWithIds.put(R.id.editProfileSettingsRow_container_websiteRestrictions_expandable, 15);
        sViewsWithIds.put(R.id.fragmentUserAddOrEditProfile_websiteRestrictions_rv, 16);
        sViewsWithIds.put(R.id.fragmentUserAddOrEditProfile_websiteRestrictions_container_add, 17);
        sViewsWithIds.put(R.id.editProfileSettingsRow_container_screenTimeLimit, 18);
        sViewsWithIds.put(R.id.editProfileSettingsRow_tv_screenTimeLimit, 19);
        sViewsWithIds.put(R.id.editProfileSettingsRow_iv_screenTimeLimit, 20);
        sViewsWithIds.put(R.id.editProfileSettingsRow_container_screenTimeLimit_expandable, 21);
        sViewsWithIds.put(R.id.fragmentUserAddOrEditProfile_screenTimeLimit_rv, 22);
        sViewsWithIds.put(R.id.fragmentUserAddOrEditProfile_screenTimeLimit_container_add, 23);
        sViewsWithIds.put(R.id.save_continue_button, 24);
        sViewsWithIds.put(R.id.save_button, 25);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public EditProfileSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 covers the root slot plus the 25 registered ids; an id added above needs
        // this count raised to fit its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private EditProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five ScaleableRadioButtons are passed as slots 9, 10, 11, 7 and 8, so the first
        // parent argument is age_12_15 and the fourth is age_3_6. Keep this pairing in mind when
        // reordering either list.
        super(bindingComponent, root, 0
            , (com.syrovik.samapp.ScaleableRadioButton) bindings[9]
            , (com.syrovik.samapp.ScaleableRadioButton) bindings[10]
            , (com.syrovik.samapp.ScaleableRadioButton) bindings[11]
            , (com.syrovik.samapp.ScaleableRadioButton) bindings[7]
            , (com.syrovik.samapp.ScaleableRadioButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (com.syrovik.samapp.MaxHeightRecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (com.syrovik.samapp.MaxHeightRecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then links the root view to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 is enough because only zero versus nonzero is tested. The rebind
                // request is made outside the lock to avoid holding it during scheduling.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled and keeps nothing, because no view reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flag, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

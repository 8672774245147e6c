/*
 * Header binding whose look follows five values: title, subtitle, background drawable, height and
 * a HeaderStyle mode. Each setter stores its value, ORs one dirty bit, notifies the property id
 * and requests a rebind. executeBindings then copies the values and applies only the parts whose
 * bits are set, and the 0x20 bit from invalidateAll forces all of them. The mode decides which of
 * four regions shows: the age-filter radio group, the edit-user content, the header action icon
 * and the small title.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.BindingAdapters;
import be.telenet.safespot.R;
import header.HeaderStyle;

public class ParentalProfileHeaderBinding extends LayoutMainHeaderParentalBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots: 0 is the root, 1 to 6 are tagged views and 7 to 16 come from this id
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeaderActionIconTwo, 7);
        sViewsWithIds.put(R.id.parental_title, 8);
        sViewsWithIds.put(R.id.circle, 9);
        sViewsWithIds.put(R.id.parental_initials_user_name, 10);
        sViewsWithIds.put(R.id.avatar_image, 11);
        sViewsWithIds.put(R.id.device_state, 12);
        sViewsWithIds.put(R.id.ivDeviceConnectivity, 13);
        sViewsWithIds.put(R.id.ivDeviceState, 14);
        sViewsWithIds.put(R.id.ivDeviceEdit, 15);
        sViewsWithIds.put(R.id.parental_full_user_name, 16);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ParentalProfileHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ParentalProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The six tagged views are the ones executeBindings writes to. Their binding tags and the
        // root's are cleared, while id-mapped views need no tag cleared.
        this.ageFilterRadioGroup.setTag(null);
        this.editUserHeaderContent.setTag(null);
        this.ivHeaderActionIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeaderSmallTitle.setTag(null);
        this.tvHeaderSubTitle.setTag(null);
        this.tvHeaderTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit; each block in executeBindings tests it together with
            // its own setter bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 6 subtitle, 1 background, 5 state, 7 title and 2 height, and any other id
        // returns false. A null height throws NullPointerException when it is unboxed for
        // setHeaderHeight.
        if (6 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (5 == variableId) {
            setHeaderMode((HeaderStyle) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setHeaderHeight((java.lang.Float) variable);
        }
        else {
            // Returning false signals that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@androidx.annotation.Nullable android.graphics.drawable.Drawable Background) {
        // Bit 0x2 gates the background adapter together with 0x20, and id 1 matches the background
        // branch of setVariable.
        this.icon = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHeaderHeight(float Height) {
        // Bit 0x10 gates the height adapter; id 2 matches setVariable.
        this.headerHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHeaderMode(@androidx.annotation.Nullable HeaderStyle State) {
        // Bit 0x4 is the only setter bit that reaches the visibility blocks, which test 0x24.
        this.headerMode = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(@androidx.annotation.Nullable java.lang.String Subtitle) {
        // Bit 0x1 gates the subtitle text; id 6 matches setVariable.
        this.subTitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        // Bit 0x8 gates the title text; id 7 matches setVariable.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during binding
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleValue = this.subTitle;
        android.graphics.drawable.Drawable backgroundValue = this.icon;
        HeaderStyle stateValue = this.headerMode;
        java.lang.String titleValue = this.title;
        float heightValue = this.headerHeight;
        boolean stateUserProfile = false;
        int visibilityStateEditUserVISIBLEGone = 0;
        boolean stateDevice = false;
        boolean stateEditUser = false;
        boolean stateAgeFilter = false;
        int visibilityStateDeviceVISIBLEGone = 0;
        int visibilityStateUserProfileVISIBLEInvisible = 0;
        int visibilityStateAgeFilterVISIBLEGone = 0;

        // Example: setHeaderMode(DEVICE) alone gives 0x4, and 0x4 & 0x24 is nonzero. So
        // stateDevice is true, the small title becomes VISIBLE, the radio group GONE and the
        // action icon INVISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            if (stateValue == HeaderStyle.USER_PROFILE){
                        stateUserProfile = true;
            }
            if (stateValue == HeaderStyle.DEVICE){
                        stateDevice = true;
            }
            if (stateValue == HeaderStyle.AGE_FILTER){
                        stateAgeFilter = true;
            }
            // Bits 0x40 to 0x8000 record which branch was taken; of these, only 0x40 is read again
            // below.
            if((dirtyFlags & 0x24L) != 0) {
                if(stateUserProfile) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(stateDevice) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(stateAgeFilter) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                visibilityStateDeviceVISIBLEGone = ((stateDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The action icon uses INVISIBLE rather than GONE, so it keeps its space in the
                // layout when hidden.
                visibilityStateUserProfileVISIBLEInvisible = ((stateUserProfile) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                visibilityStateAgeFilterVISIBLEGone = ((stateAgeFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // EDIT_USER is only checked when the state is not USER_PROFILE (flag 0x40)
        stateEditUser = (dirtyFlags & 0x40L) != 0 && stateValue == HeaderStyle.EDIT_USER;

        if ((dirtyFlags & 0x24L) != 0) {
                // Edit-user content shows for both USER_PROFILE and EDIT_USER. For USER_PROFILE
                // 0x40 is unset, so stateUserProfile alone makes it true; for EDIT_USER the check
                // above does.
                stateEditUser = ((stateUserProfile) ? (true) : ((stateEditUser) ? (true) : (false)));
            if((dirtyFlags & 0x24L) != 0) {
                if(stateEditUser) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Any mode other than those two, null included, removes the content from layout
                // with GONE.
                visibilityStateEditUserVISIBLEGone = ((stateEditUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Visibility is written only when the mode or a full rebind is dirty, so a title
            // change alone leaves it as it is.
            this.ageFilterRadioGroup.setVisibility(visibilityStateAgeFilterVISIBLEGone);
            this.editUserHeaderContent.setVisibility(visibilityStateEditUserVISIBLEGone);
            this.ivHeaderActionIcon.setVisibility(visibilityStateUserProfileVISIBLEInvisible);
            this.tvHeaderSmallTitle.setVisibility(visibilityStateDeviceVISIBLEGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // For example, setIcon alone sets 0x2. That passes this test, while the
            // visibility block is skipped.
            BindingAdapters.bindBackgroundDrawable(this.rootLayout, backgroundValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: setHeaderHeight sets 0x10, and 0x10 & 0x30 is nonzero, so only the height
            // and no other block is applied.
            BindingAdapters.bindViewHeight(this.rootLayout, heightValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs for a subtitle change (0x1) or a full rebind (0x20), for example 0x1 & 0x21 =
            // 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderSubTitle, subtitleValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, titleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete RegistrationHeaderBinding over a FrameLayout that holds one ImageView. A Drawable given
 * through setHeaderDrawable, or through setVariable with id 3, is stored, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then passes it to BindingAdapters.bindImageDrawable on
 * headerIconView. The dirty flags, guarded by synchronizing on the binding, are the only state
 * shared between the setters and the rebind pass.
 */
package com.syrovik.samapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BindingAdapters;

public class ItemDeviceIconBinding extends RegistrationHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id map, so mapBindings fills the two slots from the tree alone: slot
        // 0 is the FrameLayout and slot 1 is the ImageView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    public ItemDeviceIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeviceIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.headerIconView.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the flags become 0x2 and the first frame binds the
        // image once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, telling the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setHeaderDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setHeaderDrawable(@Nullable android.graphics.drawable.Drawable Icon) {
        this.headerDrawable = Icon;
        synchronized(this) {
            // Bit 0x1 records that headerDrawable changed, and notifyPropertyChanged(3) then
            // informs observers of property 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the adapter receives one consistent value even
        // if the setter runs during the pass.
        android.graphics.drawable.Drawable headerDrawable = this.headerDrawable;
        // Mask 0x3 covers both bits. After construction the flags are 0x2 and after
        // setHeaderDrawable they are 0x1; since 0x2 & 0x3 and 0x1 & 0x3 are both nonzero, the
        // adapter runs in either case, and with flags 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImageDrawable(this.headerIconView, headerDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerDrawable
        flag 1 (0x2L): null
    flag mapping end*/
}

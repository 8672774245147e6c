/*
 * Binds a welcome screen layout that includes a registration header, using a fourteen-slot view
 * array. The constructor passes the views to FragmentWelcomeBinding, links the header binding and
 * schedules a first rebind. On a full rebind executeBindings loads the welcome illustration into
 * the header. On every pass it then runs the header's own pending bindings. A header change only
 * sets a dirty bit that hasPendingBindings reports and that loads nothing.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import be.telenet.safespot.R;

public class RegistrationWelcomeBinding extends FragmentWelcomeBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 and 1 are the tagged RelativeLayouts, 2 is the included header binding, and 3
        // to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The header include sits inside slot 1, the bottom layout.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_registration_header"},
                new int[]{2},
                new int[]{R.layout.layout_registration_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_demo_mode, 3);
        sViewsWithIds.put(R.id.llContentContainer, 4);
        sViewsWithIds.put(R.id.text_welcome, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.llTermsContainer, 7);
        sViewsWithIds.put(R.id.frmCheckbox, 8);
        sViewsWithIds.put(R.id.ivCheck, 9);
        sViewsWithIds.put(R.id.tvTerms, 10);
        sViewsWithIds.put(R.id.welcome_button, 11);
        sViewsWithIds.put(R.id.tvRegister, 12);
        sViewsWithIds.put(R.id.info_button, 13);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout topLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout bottomLayout;

    public RegistrationWelcomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RegistrationWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the header, which onFieldChange observes as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.Button) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (com.syrovik.samapp.databinding.RegistrationHeaderBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Makes this binding the header's container, so the header is rebound with it.
        this.setContainedBinding(layoutHeader);
        this.topLayout = (android.widget.RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);

        setRootTag(root);
        // Runs after all fields are assigned, replacing the all-ones field initializer with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit that gates the drawable load; 0x1 only records header
            // changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well keeps hasPendingBindings true until it too has bound.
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
        // The header's pending work counts here because executeBindings runs it.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.syrovik.samapp.databinding.RegistrationHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.syrovik.samapp.databinding.RegistrationHeaderBinding LayoutHeader, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which marks pending work but never reloads the drawable, because
                    // executeBindings tests only 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the drawable is set. After a header
        // change alone they are 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // The drawable is resolved with the root view's context, so that context's theme
            // applies to it.
            layoutHeader.setHeaderDrawable(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.illustration_welcome));
        }
        // Comes after the drawable is set, so the header's pass in this same call sees the new
        // drawable.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

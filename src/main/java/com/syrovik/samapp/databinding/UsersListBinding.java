/*
 * Binds the parental user-list screen. It maps a RelativeLayout root, an included main header
 * binding and four id-tagged views into the fields of ParentalUserListBinding, then sets the
 * header's icon, height, type and subtitle on each full rebind. One dirty-flag word, guarded by
 * synchronizing on this binding, tracks pending work: invalidateAll sets 0x2, a header change sets
 * 0x1, and executeBindings takes and clears both. Lifecycle owner, invalidation, pending checks
 * and binding execution are each also applied to the header.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import header.HeaderStyle;

public class UsersListBinding extends ParentalUserListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the included header and 2 to 5 the views mapped below. The
        // size must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"layout_main_header"}
                , new int[]{1}
                , new int[]{R.layout.layout_main_header});
        // Each value is the slot the constructor casts. For example, button_add_user goes to slot
        // 4 and is cast to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_layout, 2);
        sViewsWithIds.put(R.id.users_recycler_view, 3);
        sViewsWithIds.put(R.id.button_add_user, 4);
        sViewsWithIds.put(R.id.plus_sign_layout, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header is given the same owner, so its bindings follow this screen's lifecycle.
        layoutHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public UsersListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UsersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header. The casts must match the layout's
        // view types or a ClassCastException is thrown.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (LayoutMainHeaderBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (RecyclerView) bindings[3]
        );
        // The header's rebind requests are routed through this binding and run at the end of
        // executeBindings.
        this.setContainedBinding(this.layoutHeader);
        // Slot 0's tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed, since a full rebind covers a pending header
            // change.
            mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending for this binding too.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHeader((LayoutMainHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutHeader(LayoutMainHeaderBinding LayoutHeader, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                // The header setters are gated on 0x2, so this bit alone does not reapply them.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so all four header values are set. When the flags
        // are 0x1 this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutHeader.setIcon(
                    AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
            this.layoutHeader.setHeight(getRoot().getResources().getDimension(R.dimen.header_height_small));
            this.layoutHeader.setHeaderType(HeaderStyle.PARENTAL_USER_LIST);
            // The subtitle is read from resources on each full rebind, so it follows the current
            // configuration's strings.
            this.layoutHeader.setSubtitle(getRoot().getResources().getString(R.string.label_parental_control));
        }
        // This runs on every pass, whatever the flags are, so the header's own pending changes are
        // applied.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }

    // bit 0x1: layoutHeader changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

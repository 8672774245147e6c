/*
 * Concrete binding for the parental user list screen, pairing eight id-bearing views with an
 * included header layout driven by a child binding. Lifecycle owner, invalidation and pending
 * checks are passed on to the header binding. A full pass here sets the header's icon, height,
 * style and subtitle before the header's own bindings run. Header change notices set a bit in a
 * dirty word that is read and cleared under the instance lock.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import resources.DrawableLoader;

public class ParentalUserListBinding3 extends FragmentUsersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll() call.
     */
    private long dirtyFlags = -1;
    /**
     * The outer LinearLayout from slot 0; the base receives only the inner views, so the root is
     * kept here.
     */
    @NonNull
    private final LinearLayout containerLayout;

    static {
        // Ten slots; setIncludes(0, ...) places layout_main_header inside the slot-0 root, with
        // its binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_main_header"}, new int[]{1}, new int[]{R.layout.layout_main_header});
        // The eight id views take slots 2 to 9, after the root and the header binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.user_recycler_view, 4);
        sViewsWithIds.put(R.id.new_user_button, 5);
        sViewsWithIds.put(R.id.ll_no_users, 6);
        sViewsWithIds.put(R.id.frm_add_user, 7);
        sViewsWithIds.put(R.id.iv_add_user, 8);
        sViewsWithIds.put(R.id.ivPlusBtn, 9);
    }

    public ParentalUserListBinding3(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        10,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ParentalUserListBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One local field, id 0, is the header binding handled by onFieldChange; the casts follow
        // the base constructor's parameter order, not slot order.
        super(
                bindingComponent,
                root,
                1,
                (FrameLayout) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (LayoutMainHeaderBinding) bindings[1],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (RecyclerView) bindings[4]
        );

        // Makes the header a child of this binding so its rebind requests run through this
        // binding's pass.
        setContainedBinding(layoutHeader);

        this.containerLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Own flags are read under the lock and the header is asked outside it; either being dirty
     * reports pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // Bit 0x2 is the full-pass bit here, and bit 0x1 is set by header changes; assigning
            // rather than OR-ing drops any partial bit already set.
            dirtyFlags = 2;
        }

        layoutHeader.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only localFieldId 0 is known; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHeader((LayoutMainHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole header object changed; other ids return false and leave the word
     * untouched.
     */
    private boolean onChangeLayoutHeader(LayoutMainHeaderBinding layoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Taking and zeroing the word in one locked step keeps a change arriving during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The header values are only pushed on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction the word is 2, so the first pass writes the header; a
            // later header change sets 0x1 only, and these writes are skipped.
            layoutHeader.setIcon(DrawableLoader.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
            layoutHeader.setHeight(getRoot().getResources().getDimension(R.dimen.header_height_small));
            layoutHeader.setHeaderType(header.HeaderStyle.PARENTAL_USER_LIST);
            layoutHeader.setSubtitle(getRoot().getResources().getString(R.string.parental_control));
        }

        // Runs after the values above so the header's pass picks them up.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }
}

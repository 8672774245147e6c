/*
 * Binds the parental services screen: a root LinearLayout with an included parental header binding
 * and eight id-mapped views. These include a services list, a placeholder, a safe-search toggle
 * and an add button. The header binding is a contained binding tracked as local field 0, so its
 * whole-object change sets bit 0x1. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings forward to it. On a full pass, marked by bit 0x2, the header's icon, height,
 * mode and title are written from resources.
 */
package com.syrovik.samapp.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import header.HeaderStyle;

public class ParentalServicesBindingImpl extends FragmentServicesBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots overall. The header include sits in the root (slot 0) and becomes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_main_header_parental"}, new int[]{1}, new int[]{be.telenet.safespot.R.layout.layout_main_header_parental});
        // The eight id views take slots 2 through 9, which with the root and header fill all ten.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(be.telenet.safespot.R.id.age_filter_category_container, 2);
        sViewsWithIds.put(be.telenet.safespot.R.id.no_services_ph, 3);
        sViewsWithIds.put(be.telenet.safespot.R.id.services_title, 4);
        sViewsWithIds.put(be.telenet.safespot.R.id.services_recycler_view, 5);
        sViewsWithIds.put(be.telenet.safespot.R.id.item_category_name, 6);
        sViewsWithIds.put(be.telenet.safespot.R.id.safe_search_enable, 7);
        sViewsWithIds.put(be.telenet.safespot.R.id.add_button_container, 8);
        sViewsWithIds.put(be.telenet.safespot.R.id.add_button, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ParentalServicesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ParentalServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header binding. The arguments follow the base constructor's order,
        // not slot order. For example, slot 9 (add button) comes first and slot 4 (services title)
        // comes last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (LayoutMainHeaderParentalBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ToggleButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Ties the header to this binding, so its updates run inside this binding's passes.
        this.setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending if this binding or the header still has work queued.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the full-invalidate bit is 0x2, because only one child bit (0x1) comes before
            // it.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own views are rewritten.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The single case matches the single local field declared in the super call.
                return onChangeLayoutHeader((LayoutMainHeaderParentalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(LayoutMainHeaderParentalBinding LayoutHeader, int fieldId) {
        // Only the whole-object change id 0 marks the header dirty. Other property ids return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycle owner as this screen.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Header values come from resources and are written only on a full pass. If only the
        // header changed, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so these four setters are
        // skipped, but the header still executes below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), be.telenet.safespot.R.drawable.bg_header_vector_blue));
            this.layoutHeader.setHeaderHeight(getRoot().getResources().getDimension(be.telenet.safespot.R.dimen.header_height_small));
            this.layoutHeader.setHeaderMode(HeaderStyle.SHOW_HEADLINE_ONLY);
            // The title is read from the tv_services string resource on each full pass, so it
            // follows the current resources.
            this.layoutHeader.setTitle(getRoot().getResources().getString(be.telenet.safespot.R.string.tv_services));
        }
        // Runs after the setters above, so their values reach the header's views in this same
        // pass.
        ViewDataBinding.executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

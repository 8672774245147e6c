/*
 * Binds the feed screen: a root FrameLayout with two LinearLayouts, three included layouts (main
 * header, category filter and no-alerts message), the feed list and a progress bar. The private
 * constructor registers the included bindings as contained, and hasPendingBindings, invalidateAll
 * and setLifecycleOwner each extend to all three. invalidateAll sets bit 0x8. The next
 * executeBindings uses that bit to push fixed header values (a blue vector background, the small
 * header height, the FEED style, a title and a subtitle) into the header before running each
 * included binding's own pass.
 */
package com.syrovik.samapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.telenet.safespot.BR;
import be.telenet.safespot.R;
import com.syrovik.samapp.customs.feedRV.FeedRV;
import header.HeaderStyle;

public class FeedFragmentBinding extends FragmentFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: 0 to 2 for the root and its two containers, 3 to 5 for the
        // included layouts, and 6 and 7 for the list and the progress bar. The first argument of
        // setIncludes is the slot of the parent view. So layout_main_header (slot 3) sits in slot
        // 1, layout_feed_category_filter (slot 4) sits in slot 2, and layout_no_alerts (slot 5)
        // sits directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_alerts"},
            new int[] {5},
            new int[] {R.layout.layout_no_alerts});
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_header"},
            new int[] {3},
            new int[] {R.layout.layout_main_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_feed_category_filter"},
            new int[] {4},
            new int[] {R.layout.layout_feed_category_filter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_feed, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout firstContainer;
    @NonNull
    private final LinearLayout secondContainer;

    public FeedFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FeedFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of local field ids; it matches the three cases handled in
        // onFieldChange.
        super(bindingComponent, view, 3
                , (LayoutCategoryFilterBinding) bindings[4]
                , (LayoutMainHeaderBinding) bindings[3]
                , (LayoutNoAlertsBinding) bindings[5]
                , (ProgressBar) bindings[7]
                , (FeedRV) bindings[6]
        );
        // Marks each included binding as contained, so a rebind that one of them requests is
        // forwarded to this parent, which then runs all three through executeBindingsOn.
        setContainedBinding(this.layoutCategoryFilter);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutNoAlerts);
        // The root and the two containers have no ids in sViewsWithIds and no superclass fields,
        // so they are kept in fields here.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.firstContainer = (LinearLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.secondContainer = (LinearLayout) bindings[2];
        this.secondContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true while any included binding still has work, so a caller sees pending
        // work anywhere on the screen, not only in this binding's own flags.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutCategoryFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutNoAlerts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8 and drops any change bits 0x1, 0x2 or 0x4, because the three included
            // bindings are invalidated directly below.
            mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        layoutCategoryFilter.invalidateAll();
        layoutNoAlerts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding keeps its own lifecycle owner, so the owner is passed down to all
        // three.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutCategoryFilter.setLifecycleOwner(lifecycleOwner);
        layoutNoAlerts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutMainHeaderBinding) object, fieldId);
            case 1 :
                return onChangeNoAlerts((LayoutNoAlertsBinding) object, fieldId);
            case 2 :
                return onChangeCategoryFilter((LayoutCategoryFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutMainHeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets the header bit and returns true. A change to a
        // single property of the header returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoAlerts(LayoutNoAlertsBinding LayoutNoAlerts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryFilter(LayoutCategoryFilterBinding LayoutCategoryFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // 0x1 header, 0x2 no-alerts, 0x4 category filter changed; 0x8 applies the fixed header values
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Takes a snapshot and resets the flags under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 0x8, so the header values are set.
        // If only the header has changed, dirtyFlags is 0x1, this block is skipped, and only the
        // included passes below run.
        if ((dirtyFlags & 0x8L) != 0) {
                this.layoutHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_header_vector_blue));
                this.layoutHeader.setHeight(getRoot().getResources().getDimension(R.dimen.header_height_small));
                this.layoutHeader.setHeaderType(HeaderStyle.FEED);
                this.layoutHeader.setTitle(getRoot().getResources().getString(R.string.subtitle_feed_screen));
                this.layoutHeader.setSubtitle(getRoot().getResources().getString(R.string.notifications));
        }
        // Runs after the header setters, so the header's own pass applies the values just set, in
        // the same frame.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutCategoryFilter);
        executeBindingsOn(layoutNoAlerts);
    }
}

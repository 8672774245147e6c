/*
 * Moves a view pager to the page for a tapped bottom-navigation item among dashboard, feed,
 * network map and parental entries, each resolved to a fragment class position by the pager's
 * adapter. The constructor registers an observer on the activity lifecycle that clears the pager
 * on destroy, so items must be selected only while the activity is alive.
 */
package com.syrovik.samapp.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import be.telenet.safespot.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syrovik.samapp.adapter.CachedFragmentPagerAdapter;
import com.syrovik.samapp.fragments.DashboardFragment;
import com.syrovik.samapp.fragments.ContentFragment;
import com.syrovik.samapp.fragments.DetailsFragment;
import com.syrovik.samapp.fragments.FeedFragment;

/**
 * Listener that maps the bottom navigation bar to the view pager
 */
public class PremiumMainBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in the constructor and cleared on ON_DESTROY; null afterwards.
     */
    private ViewPager pager;

    /**
     * Constructor
     *
     * @param activity activity whose destruction releases the pager reference
     * @param pager    the view pager showing the main fragments
     */
    public PremiumMainBottomNavListener(FragmentActivity activity, ViewPager pager) {
        this.pager = pager;
        activity.getLifecycle().addObserver(new MyLifeCycleObserver());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Works with any CachedFragmentPagerAdapter subclass; a missing adapter makes the
        // following getPosition call throw.
        CachedFragmentPagerAdapter adapter = (CachedFragmentPagerAdapter) pager.getAdapter();
        switch (item.getItemId()) {
            case R.id.bottom_nav_action_dashboard:
                Integer dsbdPos = adapter.getPosition(DashboardFragment.class);
                if (dsbdPos != null) {
                    pager.setCurrentItem(dsbdPos);
                }
                break;
            case R.id.bottom_nav_action_feed:
                Integer feedPos = adapter.getPosition(FeedFragment.class);
                if (feedPos != null) {
                    pager.setCurrentItem(feedPos);
                }
                break;
            case R.id.bottom_nav_action_networkmap:
                Integer networkMapPos = adapter.getPosition(ContentFragment.class);
                if (networkMapPos != null) {
                    pager.setCurrentItem(networkMapPos);
                }
                break;
            case R.id.bottom_nav_action_parental:
                Integer parentalPos = adapter.getPosition(DetailsFragment.class);
                // Skipped when the adapter has no DetailsFragment page, leaving the current page
                // shown.
                if (parentalPos != null) {
                    pager.setCurrentItem(parentalPos);
                }
                break;
        }
        // True tells the navigation view to show the item as selected, whether or not the page
        // moved.
        return true;
    }

    private class MyLifeCycleObserver implements LifecycleObserver {
        /**
         * Called by the lifecycle on destroy; the listener keeps no other reference to release.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void release() {
            pager = null;
        }
    }
}

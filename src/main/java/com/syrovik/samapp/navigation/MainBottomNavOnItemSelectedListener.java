/*
 * Moves a view pager to the page matching the tapped bottom-navigation item by asking the pager's
 * adapter for the position of a fragment class. The constructor registers a lifecycle observer on
 * the activity that clears the pager reference on destroy, so item selection must only happen
 * before that.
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
import com.syrovik.samapp.adapter.ThreePageAdapter;
import com.syrovik.samapp.fragments.ContentFragment;
import com.syrovik.samapp.fragments.DashboardFragment;
import com.syrovik.samapp.fragments.FeedFragment;

/**
 * Listener that maps the bottom navigation bar to the view pager
 */
public class MainBottomNavOnItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private ViewPager pager;

    /**
     * Constructor
     *
     * @param activity activity whose destruction releases the pager reference
     * @param pager    the view pager showing the main fragments
     */
    public MainBottomNavOnItemSelectedListener(FragmentActivity activity, ViewPager pager) {
        this.pager = pager;
        activity.getLifecycle().addObserver(new MyLifeCycleObserver());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // The adapter must be a ThreePageAdapter or this cast throws; a pager with no adapter
        // fails once a matched case calls getPosition.
        CachedFragmentPagerAdapter adapter = (ThreePageAdapter) pager.getAdapter();
        switch (item.getItemId()) {
            case R.id.bottom_nav_action_dashboard:
                Integer dsbdPos = adapter.getPosition(DashboardFragment.class);
                // Null means the adapter holds no page of that class, so the current page stays as
                // it is.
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
        }
        // Returning true marks the tapped item selected even when no page moved or the ID matched
        // no case.
        return true;
    }

    private class MyLifeCycleObserver implements LifecycleObserver {
        /**
         * Runs once the activity reaches ON_DESTROY, dropping the pager so this listener no longer
         * holds it.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void release() {
            pager = null;
        }
    }
}

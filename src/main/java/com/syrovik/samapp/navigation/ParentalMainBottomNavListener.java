/*
 * Moves a view pager to the page for a tapped bottom-navigation item, covering dashboard, devices,
 * feed, network map and parental entries. Each item maps to a fragment class whose position comes
 * from the pager's adapter. The constructor stores the pager and activity and registers a
 * lifecycle observer that clears both on destroy, so selection must happen while the activity is
 * alive.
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
import com.syrovik.samapp.ui.fragments.devices.DevicesFragment;

/**
 * Listener that maps the bottom navigation bar to the view pager
 */
public class ParentalMainBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private ViewPager pager;
    /**
     * Held only until ON_DESTROY, when the observer sets it to null.
     */
    private FragmentActivity activity;

    /**
     * Constructor
     *
     * @param activity activity whose destruction releases the held references
     * @param pager    the view pager showing the main fragments
     */
    public ParentalMainBottomNavListener(FragmentActivity activity, ViewPager pager) {
        this.pager = pager;
        this.activity = activity;

        // Registering here ties the release of both references to the activity that owns this
        // listener.
        activity.getLifecycle().addObserver(new MyLifeCycleObserver());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any CachedFragmentPagerAdapter subclass passes this cast; a pager without an adapter
        // fails once a matched case calls getPosition.
        CachedFragmentPagerAdapter adapter = (CachedFragmentPagerAdapter) pager.getAdapter();

        switch (item.getItemId()) {
            case R.id.bottom_nav_action_dashboard:
                Integer dsbdPos = adapter.getPosition(DashboardFragment.class);
                if (dsbdPos != null) {
                    pager.setCurrentItem(dsbdPos);
                }
                break;
            case R.id.bottom_nav_action_devices:
                Integer devPos = adapter.getPosition(DevicesFragment.class);
                // A null position means the adapter holds no page of that class, and the pager
                // stays where it is.
                if (devPos != null) {
                    pager.setCurrentItem(devPos);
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
                if (parentalPos != null) {
                    pager.setCurrentItem(parentalPos);
                }
                break;
        }
        // True keeps the tapped item highlighted even if no page changed or the ID matched no
        // case.
        return true;
    }

    /**
     * Inner class so it can write the outer fields directly.
     */
    private class MyLifeCycleObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void release() {
            pager = null;
            activity = null;
        }
    }
}

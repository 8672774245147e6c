/*
 * Picks the bottom-navigation item listener for a subscription plan. Premium and Parental each get
 * their own listener class, and every other plan value falls back to
 * MainBottomNavOnItemSelectedListener. Each listener is built from the same activity and view
 * pager that are passed in.
 */
package com.syrovik.samapp.factories;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syrovik.samapp.core.data.repos.PlanRepository;
import com.syrovik.samapp.navigation.MainBottomNavOnItemSelectedListener;
import com.syrovik.samapp.navigation.ParentalMainBottomNavListener;
import com.syrovik.samapp.navigation.PremiumMainBottomNavListener;

public class BottomNavListenerFactory {

    /**
     * Each call returns a new listener. A null plan makes the enum switch throw a
     * NullPointerException before any case is tried.
     */
    public static BottomNavigationView.OnNavigationItemSelectedListener createBottomNavListener(FragmentActivity activity, ViewPager viewPager, PlanRepository.Plan plan) {
        switch (plan) {
            case Premium:
                return new PremiumMainBottomNavListener(activity, viewPager);
            case Parental:
                return new ParentalMainBottomNavListener(activity, viewPager);
            default:
                return new MainBottomNavOnItemSelectedListener(activity, viewPager);
        }
    }
}

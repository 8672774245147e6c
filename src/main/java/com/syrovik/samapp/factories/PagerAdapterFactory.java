/*
 * Builds a fragment pager adapter over the given fragment manager. It uses FourPageAdapter for
 * Premium, TwoPageAdapter for Parental and ThreePageAdapter for any other plan.
 */
package com.syrovik.samapp.factories;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syrovik.samapp.adapter.FourPageAdapter;
import com.syrovik.samapp.adapter.ThreePageAdapter;
import com.syrovik.samapp.adapter.TwoPageAdapter;
import com.syrovik.samapp.core.data.repos.PlanRepository;

public class PagerAdapterFactory {

    /**
     * Branches on the same plan cases as the menu and listener factories, and each call creates a
     * new adapter. A null plan throws a NullPointerException.
     */
    public static FragmentPagerAdapter createPagerAdapter(FragmentManager fm, PlanRepository.Plan plan) {
        switch (plan) {
            case Premium:
                return new FourPageAdapter<>(fm);
            case Parental:
                return new TwoPageAdapter<>(fm);
            default:
                return new ThreePageAdapter(fm);
        }
    }
}

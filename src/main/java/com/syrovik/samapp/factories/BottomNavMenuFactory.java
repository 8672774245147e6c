/*
 * Maps a subscription plan to the menu resource id used for the bottom navigation. Any plan other
 * than Premium or Parental gets the general menu.
 */
package com.syrovik.samapp.factories;

import be.telenet.safespot.R;

import com.syrovik.samapp.core.data.repos.PlanRepository;

public class BottomNavMenuFactory {

    /**
     * A null plan throws a NullPointerException from the switch.
     */
    public static int getMenuForPlan(PlanRepository.Plan plan) {
        switch (plan) {
            case Premium:
                return R.menu.menu_premium_bottom_nav;
            case Parental:
                return R.menu.menu_parental_bottom_nav;
            default:
                return R.menu.menu_bottom_nav;
        }
    }
}

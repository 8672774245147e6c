/*
 * Supplies two pager pages, details at 0 and devices at 1. getCount limits positions to these two,
 * and the default branch returns another details page.
 */
package com.syrovik.samapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrovik.samapp.fragments.DetailsFragment;
import com.syrovik.samapp.ui.fragments.devices.DevicesFragment;

public class TwoPageAdapter<BaseMainPagerAdapter> extends CachedFragmentPagerAdapter {

    public TwoPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(final int position) {
        switch (position) {
            case 0:
                return DetailsFragment.newInstance();
            case 1:
                return new DevicesFragment();

            default:
                return DetailsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

}

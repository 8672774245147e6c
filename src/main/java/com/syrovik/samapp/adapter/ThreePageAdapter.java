/*
 * Supplies three pager pages: the main fragment from DependencyProvider at 0, content at 1 and
 * feed at 2, with the base class caching them by position. A getCount of three keeps
 * createFragment within 0 to 2, and the default branch returns another main page.
 */
package com.syrovik.samapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrovik.samapp.fragments.ContentFragment;
import com.syrovik.samapp.fragments.FeedFragment;
import com.syrovik.samapp.utils.DependencyProvider;

public class ThreePageAdapter extends CachedFragmentPagerAdapter {

    public ThreePageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment createFragment(final int position) {
        switch (position) {
            case 0:
                return DependencyProvider.Companion.createMainFragment();
            case 1:
                return new ContentFragment();
            case 2:
                return FeedFragment.newInstance();

            default:
                return DependencyProvider.Companion.createMainFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

}

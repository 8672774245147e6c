/*
 * Supplies four pager pages: the main fragment from DependencyProvider at 0, content at 1, details
 * at 2 and feed at 3. getCount fixes the count at four, which keeps createFragment within 0 to 3.
 * The default branch returns another main page.
 */
package com.syrovik.samapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrovik.samapp.fragments.ContentFragment;
import com.syrovik.samapp.fragments.DetailsFragment;
import com.syrovik.samapp.fragments.FeedFragment;
import com.syrovik.samapp.utils.DependencyProvider;

public class FourPageAdapter<BaseMainPagerAdapter> extends CachedFragmentPagerAdapter {

  public FourPageAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment createFragment(final int position) {
    switch (position) {
      case 0:
        return DependencyProvider.Companion.createMainFragment();
      case 1:
        return new ContentFragment();
      case 2:
        return DetailsFragment.newInstance();
      case 3:
        return FeedFragment.newInstance();
      default:
        return DependencyProvider.Companion.createMainFragment();
    }
  }

  @Override
  public int getCount() {
    return 4;
  }
}

/*
 * Caches the fragments of a pager by position, and keeps a map from each fragment's simple class
 * name to its position so that callers can look up a page by its class. The constructor fills both
 * maps from the fragments the manager already holds. getItem then fills them on demand through the
 * subclass's createFragment. destroyItem drops only the fragment and leaves its name-to-position
 * entry in place.
 */
package com.syrovik.samapp.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public abstract class CachedFragmentPagerAdapter extends FragmentPagerAdapter {
    private final HashMap<Integer, Fragment> fragmentsByPosition = new HashMap<>();
    private final HashMap<String, Integer> positionsByName = new HashMap<>();

    CachedFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        List<Fragment> fragments = fm.getFragments();

        restoreSavedFragments(fragments);
    }

    /**
     * Fills the caches by list order, so the fragment at index i of the manager's list is taken to
     * be the page at position i.
     */
    private void restoreSavedFragments(List<Fragment> fragments) {
        if (fragments == null) return;

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            fragmentsByPosition.put(i, fragment);
            positionsByName.put(fragment.getClass().getSimpleName(), i);
        }
    }

    /**
     * Returns null when the class was never indexed. It also returns null when its page has since
     * been destroyed, because the name entry outlives the fragment entry.
     */
    public <T extends Fragment> T getFragment(Class<T> desiredClass) {
        if (!positionsByName.containsKey(desiredClass.getSimpleName())) return null;

        Integer position = positionsByName.get(desiredClass.getSimpleName());
        if (position == null) return null;

        Fragment fragment = fragmentsByPosition.get(position);
        return (T) fragment;
    }

    public <T> Integer getPosition(Class<T> desiredClass) {
        // Returns null for a class never indexed.
        if (!positionsByName.containsKey(desiredClass.getSimpleName())) return null;

        return positionsByName.get(desiredClass.getSimpleName());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragmentsByPosition.remove(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (fragmentsByPosition.containsKey(position)) {
            fragment = fragmentsByPosition.get(position);
        } else {
            fragment = createFragment(position);
        }

        // Two classes with the same simple name share one key, so the later position overwrites
        // the earlier one.
        String name = fragment.getClass().getSimpleName();
        Timber.d("getItem: %s", name);

        fragmentsByPosition.put(position, fragment);
        positionsByName.put(name, position);

        return fragment;
    }

    protected abstract Fragment createFragment(final int position);

}

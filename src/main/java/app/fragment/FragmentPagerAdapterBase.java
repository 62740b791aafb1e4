/*
 * Abstract pager adapter base that keeps the FragmentManager it was built with next to the one
 * given to FragmentPagerAdapter, and leaves getItem, the fragment for each page position, to
 * subclasses.
 */
package app.fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class FragmentPagerAdapterBase extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;

    protected FragmentPagerAdapterBase(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    private FragmentTransaction currentTransaction = null;
    private Fragment currentPrimaryItem = null;

    @Override
    public abstract Fragment getItem(int position);
}

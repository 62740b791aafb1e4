package app.fragment;

import androidx.fragment.app.D_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.y_2;

/**
 * Base pager adapter. Subclasses return the fragment shown at each position.
 */
public abstract class FragmentPagerAdapterBase extends y_2 {

    private final FragmentManager fragmentManager;

    protected FragmentPagerAdapterBase(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    private D_2 currentTransaction = null;
    private Fragment currentPrimaryItem = null;

    @Override
    public abstract Fragment getItem(int position);
}

/*
 * Supplies scorecard pages from a fragment list given at construction. It has fixed tab titles for
 * the first four positions.
 */
package app.midazo;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import pager.BaseFragmentPagerAdapter;

public class ScorecardPagerAdapter extends BaseFragmentPagerAdapter {

    Context context;
    ArrayList fragments;

    /**
     * The list is stored as given, so callers that change it later change the pages.
     */
    public ScorecardPagerAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);

        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // Titles depend only on position, so the fragment list must follow this order. Positions 4
        // and above get a null title.
        switch (position) {

            case 0:
                return "티타임";

            case 1:
                return "리뷰";

            case 2:
                return "골프장 정보";

            case 3:
                return "코스 정보";

            default:
                return null;

        }
    }
}

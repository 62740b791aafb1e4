/*
 * Feeds a pager from a fragment list supplied by the caller. The count and the items read that
 * list directly, so a position past its size throws.
 */
package app.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentTabAdapter(var mContext: Context, fragmentManager: FragmentManager,
                               var mFragmentList : ArrayList<Fragment>)
    : FragmentPagerAdapterBase(fragmentManager) {

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    // Fragment뷰 타이틀 처리
    override fun getPageTitle(index: Int): CharSequence? {
        when(index){
            0 -> return "티타임"
            1 -> return "골프장"
        }
        // Any index other than 0 or 1, including a negative one, gets an empty title.
        return ""
    }
}

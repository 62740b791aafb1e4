/*
 * Holds a replaceable list of page fragments for a ViewPager2, returning the stored instances from
 * createFragment and the list size as the page count.
 */
package app.home.earlybird

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val tag = "TabFragmentAdapter"
    private val fragments: ArrayList<Fragment> = ArrayList()

    fun getTAG(): String {
        return tag
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    /**
     * Empties the list without notifying the pager itself, so any refresh after refilling is left
     * to the caller.
     */
    fun clearFragments() {
        fragments.clear()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragmentList(): ArrayList<Fragment> {
        return fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}

/*
 * Holds the top-tab page fragments for a ViewPager2 in insertion order. The pager gets the stored
 * instances from createFragment, and callers get typed access by fixed position.
 * MainGolfResFragment is expected at index 0 and MainResPlusFragment at index 1.
 */
package app.home.earlybird

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telrerex.view.main.fragments.MainGolfResFragment
import com.telrerex.view.main.fragments.MainResPlusFragment

class MainTopTabAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val tag = "MainTopTabFragmentAdapter"
    private val fragments: ArrayList<Fragment> = ArrayList()

    fun getTAG(): String {
        return tag
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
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

    /**
     * With only one fragment added, the list is non-empty but index 1 is absent, so this throws
     * IndexOutOfBoundsException. A wrong type in the slot throws ClassCastException.
     */
    fun getMainResPlusFragment(): MainResPlusFragment? {
        return if (fragments.isNotEmpty()) {
            fragments[1] as MainResPlusFragment
        } else {
            null
        }
    }

    fun getMainRtResFragment(): MainGolfResFragment? {
        return if (fragments.isNotEmpty()) {
            fragments[0] as MainGolfResFragment
        } else {
            null
        }
    }



}

/*
 * Keeps the bottom-tab page fragments for a ViewPager2 in the order they are added. The same
 * instances go to the pager through createFragment and to callers through typed getters that read
 * fixed positions. Fragments must be added before the pager asks for pages or any getter is used.
 */
package app.home.earlybird

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telrerex.view.main.fragments.MainFragment
import com.telrerex.view.main.fragments.MainGolfResFragment
import com.telrerex.view.main.fragments.MyBookingFragment
import com.telrerex.view.main.fragments.MyInfoFragment
import com.telrerex.view.main.fragments.ScorePlusFragment

class MainBottomTabAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val tag = "MainBottomTabFragmentAdapter"
    /**
     * Position in this list is the page index. The typed getters expect slots 0, 1, 2 and 4 to
     * hold the types they cast to; slot 3 is never read by type.
     */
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
     * Only emptiness is checked. If the list is shorter than the index read, it throws
     * IndexOutOfBoundsException, and a different type in the slot throws ClassCastException; this
     * holds for each typed getter below.
     */
    fun getMainFragment(): MainFragment? {
        return if (fragments.isNotEmpty()) {
            fragments[0] as MainFragment
        } else {
            null
        }
    }

    fun getMainRtResFragment(): MainGolfResFragment? {
        return if (fragments.isNotEmpty()) {
            // The safe cast yields null instead of throwing when slot 0 is not a MainFragment, and
            // null then propagates through the property read.
            val mainFragment: MainFragment? = fragments[0] as? MainFragment
            mainFragment?.mainGolfResFragment
        } else {
            null
        }
    }


    fun getMyBookingFragment(): MyBookingFragment? {
        return if (fragments.isNotEmpty()) {
            fragments[1] as MyBookingFragment
        } else {
            null
        }
    }

    fun getScorePlusFragment(): ScorePlusFragment? {
        return if (fragments.isNotEmpty()) {
            fragments[2] as ScorePlusFragment
        } else {
            null
        }
    }
    fun getMyInfoFragment(): MyInfoFragment? {
        return if (fragments.isNotEmpty()) {
            fragments[4] as MyInfoFragment
        } else {
            null
        }
    }
}

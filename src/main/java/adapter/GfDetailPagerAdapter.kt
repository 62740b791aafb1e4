package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.elritro.ElriTroCourseFragment
import app.elritro.ElriTroInfoFragment
import app.elritro.MidazoFragment
import app.elritro.ReviewFragment
import app.fragment.FragmentPagerAdapterBase
import com.telrerex.view.elritro.ElriTroActivity

/**
 * The golf-course detail pages in tab order. The course page may be added or removed later, so
 * each tab takes its title from the fragment it shows.
 */
class GfDetailPagerAdapter(
    val act: ElriTroActivity,
    fragmentManager: FragmentManager,
    val fragments: ArrayList<Fragment>
) : FragmentPagerAdapterBase(fragmentManager) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = when (fragments.getOrNull(position)) {
        is MidazoFragment -> "티타임"
        is ReviewFragment -> "리뷰"
        is ElriTroInfoFragment -> "골프장정보"
        is ElriTroCourseFragment -> "코스정보"
        else -> ""
    }
}

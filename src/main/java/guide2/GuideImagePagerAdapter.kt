/*
 * Supplies a ViewPager2 with pageCnt pages, each a new GuideFragment that is handed the activity
 * and the URL stored at that page's position in urlList.
 */
package guide2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.guide.GuideFragment
import com.dramedex.tf1.telrerex.view.guide.GuideActivity

class GuideImagePagerAdapter(val act:GuideActivity, val urlList:ArrayList<String>, val pageCnt:Int):
    FragmentStateAdapter(act) {

    override fun getItemCount(): Int = pageCnt

    override fun createFragment(position: Int): Fragment {
        val fragment = GuideFragment()

        fragment.act = act
        fragment.url = urlList[position]

        return fragment
    }
}

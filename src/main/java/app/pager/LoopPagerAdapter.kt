package app.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Wraps a pager adapter so that its pages repeat without end: page n shows the wrapped page
 * n % count. A wrapped adapter with fewer than two pages is shown as it is.
 */
class LoopPagerAdapter(val adapter: PagerAdapter) : PagerAdapter() {

    private val realCount: Int get() = adapter.count

    override fun getCount(): Int = if (realCount < 2) realCount else Int.MAX_VALUE

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        adapter.instantiateItem(container, position % realCount)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        adapter.destroyItem(container, position % realCount, `object`)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = adapter.isViewFromObject(view, `object`)

    override fun getItemPosition(`object`: Any): Int = adapter.getItemPosition(`object`)

    override fun startUpdate(container: ViewGroup) = adapter.startUpdate(container)

    override fun finishUpdate(container: ViewGroup) = adapter.finishUpdate(container)

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) =
        adapter.setPrimaryItem(container, position % realCount, `object`)
}

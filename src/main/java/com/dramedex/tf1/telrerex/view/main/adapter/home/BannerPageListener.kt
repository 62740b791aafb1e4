/*
 * Reacts to banner page changes in a ViewPager by logging which banner became visible and
 * redrawing the event row for it; the scroll and scroll-state callbacks do nothing.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.viewpager.widget.ViewPager
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper

class BannerPageListener(
    private val list: ArrayList<Banner>,
    private val adapter: HomeAdapter,
    private val holder: HomeAdapter.EventViewHolder,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        try {
            // The position indexes straight into the list, so pages must follow list order; an
            // out-of-range position lands in the catch below instead of crashing.
            val banner = list[position]
            LogHelper.instance.logEventBannerShow(banner.name, banner.eventSeq, position)
            BannerHelper.onDrawBanners(
                adapter.act,
                holder.itemView,
                banner,
                position
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}

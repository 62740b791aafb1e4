/*
 * Placeholder row that reuses the ad item layout, painting its media area gray and fixing its
 * height at 180 dp. bind ignores the item and position, and unbind does nothing.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.R

internal class SkeletonViewHolder(
    private val binding: ZenvitecFeedFragmentBenefitHubItemAdBinding
) : BenefitHubListViewHolder(binding.root) {

    /**
     * The argument is treated as dp and scaled by display density, and adding 0.5 before
     * truncating rounds it: 180 at density 2.625 is 472.5, plus 0.5 gives 473.
     */
    private fun dpToPx(px: Int): Int {
        return (px * appContext.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Read from the BuzzAdBenefitBase singleton on every access.
     */
    private val appContext: Context
        get() = BuzzAdBenefitBase.getInstance().core.applicationContext

    override fun bind(item: FeedListItem, position: Int) {
        binding.adMediaView.setBackgroundColor(ContextCompat.getColor(appContext, R.color.zenvitec_color_gray_100))
        // Replaces the media view's layout params with new LinearLayout params that match the
        // parent's width.
        binding.adMediaView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(180)
        )
    }

    override fun unbind() {}
}

/*
 * Binds one carousel position to its ad. bind takes the NativeAd from an Ad or CpsAd item, moves
 * the holder's event listener from the previous ad to the new one, and hands the ad to the view
 * adapter for rendering. unbind detaches the listener and tears down the adapter's binding. The
 * holder keeps the last ad, so a later bind can detach from it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.pilot

import android.view.View

import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class PilotCarouselViewHolder(
    private val adViewAdapter: BenefitHubAdViewAdapter,
    private val rootView: View,
) : BenefitHubListViewHolder(rootView) {
    private var nativeAd: NativeAd? = null
    private var adEventListener: NativeAdEventListener? = null

    /**
     * Any other FeedListItem subtype throws IllegalArgumentException; the position argument is not
     * read.
     */
    override fun bind(item: FeedListItem, position: Int) {
        val ad =
            when (item) {
                is FeedListItem.Ad -> {
                    item.nativeAd
                }
                is FeedListItem.CpsAd -> {
                    item.nativeAd
                }
                else -> {
                    throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
                }
            }
        // Removing the listener from the previous ad first keeps a reused holder from leaving a
        // listener on an ad it no longer shows.
        adEventListener?.let { nativeAd?.removeNativeAdEventListener(it) }
        nativeAd = ad
        adEventListener =
            object : NativeAdEventListener {
                override fun onImpressed(nativeAd: NativeAd) {}

                override fun onClicked(nativeAd: NativeAd) {}

                override fun onRewardRequested(nativeAd: NativeAd) {}

                override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {}

                override fun onParticipated(nativeAd: NativeAd) {}
            }
        adEventListener?.let { nativeAd?.addNativeAdEventListener(it) }
        adViewAdapter.getNativeAdView()
        adViewAdapter.onBindView(ad)
    }

    override fun unbind() {
        // nativeAd and adEventListener are not cleared here; the next bind removes the same
        // listener again before replacing it.
        adEventListener?.let { nativeAd?.removeNativeAdEventListener(it) }
        adViewAdapter.onDestroyView()
    }
}

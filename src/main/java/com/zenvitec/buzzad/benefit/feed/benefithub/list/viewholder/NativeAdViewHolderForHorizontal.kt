/*
 * Binds an ad or CPS-ad item in the lucky box horizontal feed and reports its impression, click
 * and participation to the lucky box BI tracker, tagged with the ad id, revenue type, list
 * position and feed title. A new anonymous listener is created on every bind so that it captures
 * that bind's position. The holder keeps both the ad and that listener so that exactly this pair
 * can be detached later. bind removes the previous listener from the previous ad before replacing
 * both, and unbind removes it and destroys the adapter's view.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxHorizontalFeedFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

internal class NativeAdViewHolderForHorizontal(
    private val adViewAdapter: BenefitHubAdViewAdapter,
    private val view: View,
    private val viewModel: LuckyBoxHorizontalFeedFragmentViewModel,
    private val horizontalFeedTitleForBiEvent: String,
) : BenefitHubListViewHolder(view) {
    private var nativeAd: NativeAd? = null
    /**
     * Holds the exact instance registered on nativeAd, since removal needs that same object.
     */
    private var nativeAdEventListener: NativeAdEventListener? = null

    override fun bind(item: FeedListItem, position: Int) {
        val bindableNativeAd = when (item) {
            is FeedListItem.Ad -> item.nativeAd
            is FeedListItem.CpsAd -> item.nativeAd
            else -> throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }

        // Must run before nativeAd and the listener are overwritten; otherwise the old ad would
        // keep a listener that reports with a stale position.
        nativeAdEventListener?.let { nativeAd?.removeNativeAdEventListener(it) }
        nativeAd = bindableNativeAd
        nativeAdEventListener = object : NativeAdEventListener {
            override fun onImpressed(ad: NativeAd) {
                // A null revenueType is sent as "unknown". The position is the one passed to this
                // bind, so an item bound at 3 reports 3 for every event until it is bound again.
                viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxImpression_HorizontalFeed(
                    ad.id.toString(),
                    ad.revenueType ?: "unknown",
                    position,
                    horizontalFeedTitleForBiEvent,
                )
            }

            override fun onClicked(ad: NativeAd) {
                viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxClick_HorizontalFeed(
                    ad.id.toString(),
                    ad.revenueType ?: "unknown",
                    position,
                    horizontalFeedTitleForBiEvent,
                )
            }

            override fun onParticipated(ad: NativeAd) {
                viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxParticipated_HorizontalFeed(
                    ad.id.toString(),
                    ad.revenueType ?: "unknown",
                    position,
                    horizontalFeedTitleForBiEvent,
                )
            }

            // Reward events are not reported.
            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) { }
            override fun onRewardRequested(nativeAd: NativeAd) { }
        }

        nativeAdEventListener?.let {
            nativeAd?.addNativeAdEventListener(it)
        }

        // Only the launcher is set; no BI session provider is passed to the view here.
        adViewAdapter.nativeAdView.setLauncher(viewModel.luckyBoxFeedConfig.launcher)
        adViewAdapter.onBindView(bindableNativeAd)
    }

    override fun unbind() {
        nativeAdEventListener?.let {
            nativeAd?.removeNativeAdEventListener(it)
        }
        adViewAdapter.onDestroyView()
    }
}

/*
 * Binds an ad or CPS-ad feed item to its ad view and registers the holder itself as that ad's
 * event listener, so that a click tells the fragment view model the user interacted with an ad.
 * bind detaches from the previously bound ad before attaching to the new one, and unbind detaches
 * and destroys the adapter's view. Impression, participation and reward events are ignored.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

internal class NativeAdViewHolder(
    private val adViewAdapter: BenefitHubAdViewAdapter,
    private val view: View,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(view), NativeAdEventListener {
    private var nativeAd: NativeAd? = null

    override fun bind(
        item: FeedListItem,
        position: Int
    ) {
        // Only Ad and CpsAd items carry a NativeAd; any other item type throws.
        val bindableNativeAd = when (item) {
            is FeedListItem.Ad -> {
                item.nativeAd
            }
            is FeedListItem.CpsAd -> {
                item.nativeAd
            }
            else -> throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }

        // Detaches from the ad shown before this holder was recycled, so that ad's events stop
        // reaching this holder.
        nativeAd?.removeNativeAdEventListener(this)
        nativeAd = bindableNativeAd.apply {
            // Removing before adding keeps the holder registered at most once, even when the same
            // ad is bound again.
            removeNativeAdEventListener(this@NativeAdViewHolder)
            addNativeAdEventListener(this@NativeAdViewHolder)
        }
        // The BI session provider and launcher are set again on every bind, before the adapter
        // binds the ad.
        adViewAdapter.nativeAdView.apply {
            setBiSessionProvider(viewModel.biEventTracker)
            setLauncher(viewModel.getLauncher())
        }
        adViewAdapter.onBindView(bindableNativeAd)
    }

    override fun unbind() {
        nativeAd?.removeNativeAdEventListener(this)
        adViewAdapter.onDestroyView()
    }

    override fun onImpressed(nativeAd: NativeAd) {
    }

    override fun onClicked(nativeAd: NativeAd) {
        // Click is the only event that has an effect here.
        viewModel.setUserInteractedWithAd()
    }

    override fun onParticipated(nativeAd: NativeAd) {
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
    }

    override fun onRewardRequested(nativeAd: NativeAd) {}
}

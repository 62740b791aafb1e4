/*
 * Binds a native ad or CPS ad list item to a BenefitHubAdViewAdapter and gives the adapter's view
 * the launcher before binding. It remembers the last bound ad and the listener it attached, so a
 * rebind or an unbind can detach that listener from the same ad. bind accepts only FeedListItem.Ad
 * or FeedListItem.CpsAd and throws for any other item. unbind detaches the listener and has the
 * adapter destroy its view.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class NativeAdViewHolderForMissionHub(
    private val adViewAdapter: BenefitHubAdViewAdapter,
    view: View,
    private val launcher: Launcher,
) : BenefitHubListViewHolder(view) {
    private var nativeAdEventListener: NativeAdEventListener? = null
    private var nativeAd: NativeAd? = null

    override fun bind(item: FeedListItem, position: Int) {
        // Only the two ad item types carry a nativeAd, so the list must route every other item
        // type to other holders.
        val ad = when (item) {
            is FeedListItem.Ad -> item.nativeAd
            is FeedListItem.CpsAd -> item.nativeAd
            else -> throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }

        // Detaches the listener from the ad bound earlier before the fields are replaced, so a
        // recycled holder does not leave its listener on an old ad.
        nativeAdEventListener?.let { nativeAd?.removeNativeAdEventListener(it) }
        nativeAd = ad
        // Every callback is empty, so registering this listener adds no behaviour of its own.
        nativeAdEventListener = object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {}
            override fun onClicked(nativeAd: NativeAd) {}
            override fun onParticipated(nativeAd: NativeAd) {}
            override fun onRewardRequested(nativeAd: NativeAd) {}
            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {}
        }
        nativeAdEventListener?.let {
            nativeAd?.addNativeAdEventListener(it)
        }
        val customAdView = adViewAdapter.nativeAdView
        // The launcher goes to the view before onBindView, so the view already has it while the ad
        // is bound.
        customAdView.setLauncher(launcher)
        adViewAdapter.onBindView(ad)
    }

    /**
     * The fields stay set after unbind, so the next bind removes this listener from the same ad
     * again before it attaches a new one.
     */
    override fun unbind() {
        nativeAdEventListener?.let {
            nativeAd?.removeNativeAdEventListener(it)
        }
        adViewAdapter.onDestroyView()
    }
}

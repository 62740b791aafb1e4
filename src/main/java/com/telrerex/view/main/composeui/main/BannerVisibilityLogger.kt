/*
 * Marks the given banner as current and sends a show log for it when both UIExclusiveDeal
 * visibility checks pass. When the banner list holds one banner, a per-eventSeq flag in
 * StaticDataHelper's isShowBanner map blocks repeat logs until a hidden report resets it. When the
 * list holds several banners, every passing call logs. The second element of the pair is ignored.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import androidx.compose.runtime.State
import com.dramedex.tf1.telrerex.data.model.Banner
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper

class BannerVisibilityLogger(private val infoState: State<ExclusiveDealInfo>) : Function1<Pair<Banner, *>, Unit> {
    override fun invoke(entry: Pair<Banner, *>) {
        // Set before readInfoState and the visibility checks run.
        UIExclusiveDeal.currentBanner = entry.first
        val readInfoState = UIExclusiveDeal.readInfoState(infoState)
        // A single banner is logged only once; with several banners every show is logged
        if (readInfoState.bannerList.size == 1) {
            if (UIExclusiveDeal.isShowBannerItem() && UIExclusiveDeal.isScrollShowBannerItem() ) {
                if (!StaticDataHelper.getInstance().getIsShowBanner(entry.first.eventSeq)) {
                    val h = StaticDataHelper.getInstance().isShowBanner
                    h[entry.first.eventSeq] = true

                    // The event name embeds baSeq, so baSeq 7 gives "rbb7_test1_show"; eventSeq is
                    // sent as a string parameter.
                    LogHelper.getInstance().setLog("rbb" + entry.first.baSeq + "_test1_show", "bannerName", entry.first.name
                        , "seq", entry.first.eventSeq.toString())
                }
            } else {
                val h = StaticDataHelper.getInstance().isShowBanner
                // Clearing the flag lets the banner log again the next time it becomes visible.
                h[entry.first.eventSeq] = false
            }
        } else {

            if (UIExclusiveDeal.isShowBannerItem() && UIExclusiveDeal.isScrollShowBannerItem()) {
                LogHelper.getInstance().setLog("rbb" + entry.first.baSeq + "_test1_show", "bannerName", entry.first.name
                    , "seq", entry.first.eventSeq.toString())
            }
        }
    }
}

/*
 * Tracks which exclusive-deal banner is on screen and logs a show event keyed by its baSeq. Each
 * call first stores the banner in UIExclusiveDeal.currentBanner, and then checks both visibility
 * conditions from UIExclusiveDeal. With exactly one banner, a per-eventSeq flag in
 * StaticDataHelper limits logging to once per visible stretch.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import com.dramedex.tf1.telrerex.data.model.Banner
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import androidx.compose.runtime.State

class BannerShowTracker(
    private val bannerListState: State<ExclusiveDealInfo>
) : (Pair<Banner, Int>) -> Unit {
    override fun invoke(banner: Pair<Banner, Int>) {
        val item = banner.first
        UIExclusiveDeal.currentBanner = item
        // In the single-banner case a show is logged only while the eventSeq flag is unset, so
        // repeated calls during one visible stretch log nothing; the Int half of the pair is never
        // read.
        if (UIExclusiveDeal.readInfoState(bannerListState).bannerList.size == 1) {
            if (UIExclusiveDeal.isShowBannerItem() && UIExclusiveDeal.isScrollShowBannerItem()) {
                if (!StaticDataHelper.getInstance().getIsShowBanner(item.eventSeq)) {
                    StaticDataHelper.getInstance().isShowBanner[item.eventSeq] = true
                    LogHelper.getInstance()
                        .setLog("rbb${item.baSeq}_test1_show", "bannerName", item.name
                            , "seq", item.eventSeq.toString())
                }
            } else {
                // Clearing the flag whenever either check fails lets the next visible call log the
                // lone banner again.
                StaticDataHelper.getInstance().isShowBanner[item.eventSeq] = false
            }
        } else {
            // With zero or several banners no flag is kept, so every call that passes both checks
            // logs a show.
            if (UIExclusiveDeal.isShowBannerItem() && UIExclusiveDeal.isScrollShowBannerItem()) {
                LogHelper.getInstance()
                    .setLog("rbb${item.baSeq}_test1_show", "bannerName", item.name
                        , "seq", item.eventSeq.toString())
            }
        }
    }

}

package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.Banner
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import V.l1_2

/**
 * Slider callback with the visible banner and its position; logs a show event only when showing is
 * allowed.
 */
class BannerVisibilityLogger(
    private val bannerListState: l1_2
) : (Pair<Banner, Int>) -> Unit {
    override fun invoke(banner: Pair<Banner, Int>) {
        // The position is recorded on every call, even when nothing is logged.
        currentBannerShowIndex = banner.second
        val item = banner.first
        // A single banner never changes slides, so a StaticDataHelper flag gates its show log and
        // is reset when showing is not allowed.
        if (UIExclusiveDeal.readInfoState(bannerListState).bannerList.size == 1) {
            if (UIExclusiveDeal.isShowBannerItem() && itemCnt <= 1) {
                if (!StaticDataHelper.getInstance().getIsShowBanner(item.baSeq)) {
                    StaticDataHelper.getInstance().isShowBanner[item.eventSeq] = true
                    LogHelper.getInstance()
                        .setLog("rbb${item.baSeq}_test1_show", "bannerName", item.name
                            , "seq", item.eventSeq.toString())
                }
            } else {
                StaticDataHelper.getInstance().isShowBanner[item.eventSeq] = false
            }
        } else {
            // With several banners, every call that passes the checks logs, with no flag.
            if (UIExclusiveDeal.isShowBannerItem() && itemCnt <= 1) {
                LogHelper.getInstance()
                    .setLog("rbb${item.baSeq}_test1_show", "bannerName", item.name
                        , "seq", item.eventSeq.toString())
            }
        }
    }

}

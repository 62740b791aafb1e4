/*
 * On every change to the visible items of the shared recommend scroll state, splits the list into
 * ad banners and menu cards, then writes show logs and per-sequence shown flags in
 * StaticDataHelper. A flag set to true stops repeat logs while the item stays on screen, and
 * resetting it to false when the item leaves lets the next appearance log again. The AD1 and AD2
 * banners also copy their name, link and eventSeq into RecommendUI.bannerRecommend and
 * RecommendUI.bannerBrand, and the visible cards are rebuilt into
 * RecommendUI.showCardRecommendList.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.snapshotFlow
import com.dramedex.tf1.telrerex.data.model.main.MPrefer
import com.dramedex.tf1.telrerex.data.model.main.Recommend
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper

// Tracks which banners and cards are on screen and logs each one once while it stays visible.
suspend fun BannerVisibilityEffect(
    recommends: MPrefer,
) {
    // snapshotFlow emits only when the visible item list changes, and collect keeps suspending
    // until the calling coroutine is cancelled.
    snapshotFlow { RecommendUI.mScrollState.layoutInfo.visibleItemsInfo }.collect {
        // Errors are caught per emission, so a failure drops only that pass and later scroll
        // changes are still handled.
        try {
            val visibleItems = BannerHelper
                .visibleItems(RecommendUI.mScrollState, 80f)

            val menus = ArrayList<Recommend>()
            var bannerPosition1 = 0
            var bannerPosition2 = 0
            // Items with a bannerType are banners, located by adViewType, and a later banner of
            // the same type overwrites the position. Without an AD1 or AD2 banner the matching
            // position stays 0, so item 0 is checked in its place.
            for (i in recommends.list.indices) {
                with(recommends.list[i]) {
                    if (this.bannerType != null) {
                        if (this.adViewType == "AD1") {
                            bannerPosition1 = i
                        } else if (this.adViewType == "AD2") {
                            bannerPosition2 = i
                        }
                    } else {
                        // Stores the list position on the card so it can be matched against
                        // visible item indices below.
                        this.index = i
                        menus.add(this)
                    }
                }
            }

            if (visibleItems.any { it.index == bannerPosition1 }) {
                val position = recommends.list[bannerPosition1]
                RecommendUI.bannerRecommend.name = position.name
                RecommendUI.bannerRecommend.link = position.link

                // A null eventSeq leaves the previous value in place, and that value is then used
                // as the flag key.
                position.eventSeq?.let {
                    RecommendUI.bannerRecommend.eventSeq = it.toInt()
                }
                if (!StaticDataHelper.instance.getIsShowBanner(RecommendUI.bannerRecommend.eventSeq)) {
                    StaticDataHelper.instance.isShowBanner[RecommendUI.bannerRecommend.eventSeq] = true
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.bb30_show.name,
                        "bannerName",
                        RecommendUI.bannerRecommend.name,
                        "seq",
                        RecommendUI.bannerRecommend.eventSeq.toString()
                    )
                }
            } else {
                // Leaving the screen clears the flag, so scrolling back logs bb30_show again.
                StaticDataHelper.instance.isShowBanner[RecommendUI.bannerRecommend.eventSeq] = false
            }

            if (visibleItems.any { it.index == bannerPosition2 }) {
                val position = recommends.list[bannerPosition2]
                RecommendUI.bannerBrand.name = position.name
                RecommendUI.bannerBrand.link = position.link

                position.eventSeq?.let {
                    RecommendUI.bannerBrand.eventSeq = it.toInt()
                }
                if (!StaticDataHelper.instance.getIsShowBanner(RecommendUI.bannerBrand.eventSeq)) {
                    StaticDataHelper.instance.isShowBanner[RecommendUI.bannerBrand.eventSeq] = true
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.bb31_show.name,
                        "bannerName",
                        RecommendUI.bannerBrand.name,
                        "seq",
                        RecommendUI.bannerBrand.eventSeq.toString()
                    )
                }
            } else {
                StaticDataHelper.instance.isShowBanner[RecommendUI.bannerBrand.eventSeq] = false
            }

            visibleItems.forEach { visible ->
                if (menus.isEmpty())
                    return@forEach

                // As soon as one visible item is a card, the card list is rebuilt from every
                // visible non-banner item, each logged once per seq, and return@collect ends this
                // pass, so the reset loop below runs only when no card is visible.
                if (menus.any{ it.index == visible.index }) {
                    RecommendUI.showCardRecommendList.clear()
                    visibleItems.forEach {
                        // Visible indices are used directly as positions in recommends.list, so
                        // the lazy list must show that list in the same order.
                        with(recommends.list[it.index]) {
                            if (this.bannerType != null)
                                // This return skips only the current banner in the inner loop.
                                return@forEach

                            RecommendUI.showCardRecommendList.add(this)

                            if (!StaticDataHelper.instance.getIsShowBanner(this.seq.toInt())) {
                                StaticDataHelper.instance.isShowBanner[this.seq.toInt()] = true
                                LogHelper.getInstance().setLog(
                                    LogHelper.EventName.mainCard_show.name,
                                    "seq",
                                    this.mainMenuClickSeq,
                                    "category",
                                    this.title
                                )
                            }
                        }
                    }
                    return@collect
                }
            }

            // Clears the flag of every card not in view so it is logged again when it reappears.
            for (menu in menus) {
                var visible = false
                for (item in visibleItems) {
                    if (item.index == menu.index) {
                        visible = true
                        break
                    }
                }
                if (!visible) {
                    StaticDataHelper.instance.isShowBanner[menu.seq.toInt()] = false
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}

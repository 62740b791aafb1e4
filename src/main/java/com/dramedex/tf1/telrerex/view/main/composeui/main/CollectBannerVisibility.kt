/*
 * Watches which rows of the exclusive-deal lazy list are on screen and turns each change into
 * banner flags and show logs. On every change it finds the list row of the banner block and
 * records whether the row after it is visible. It also updates the user-scroll flag around
 * UIExclusiveDeal.scrollCheckIndex and logs the upper and regular banners once per appearance.
 * That rule rests on StaticDataHelper.isShowBanner, keyed by eventSeq: the flag is set when a
 * banner first shows and cleared when its row leaves the screen. The upper banner checked here is
 * UIExclusiveDeal.currentUpperBanner, which UpperBannerItem sets on each page change.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import kotlin.jvm.internal.Ref
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun collectBannerVisibility(
    listStateRef: Ref.ObjectRef<LazyListState>,
    bannerListRef: Ref.ObjectRef<SnapshotStateList<*>>,
    bannerIndex: Int,
    infoState: State<ExclusiveDealInfo>
) {
    // snapshotFlow emits only when the visible item info differs from the last value, so the body
    // runs on scroll and layout changes; collect keeps suspending for as long as the caller's
    // coroutine lives.
    snapshotFlow { listStateRef.element.layoutInfo.visibleItemsInfo }
        .collect {
            val visibleItemList = BannerHelper.visibleItems(listStateRef.element, 80.0f)
            // Clamps bannerIndex to the current list size, so a banner placed past the end lands
            // right after the last item: with 3 items and bannerIndex 5, listIndex is 3.
            val listIndex = if (bannerListRef.element.size <= bannerIndex) {
                bannerListRef.element.size
            } else {
                bannerIndex
            }
            val exclusiveInfo: ExclusiveDealInfo =
                UIExclusiveDeal.readInfoState(infoState)
            // the upper banner takes the first row and shifts the banner row by one
            val firstItemIndex = if (exclusiveInfo.upperBannerList.isNotEmpty()) {
                listIndex + 1
            } else {
                listIndex
            }
            // Records whether the row right after the banner row is visible; with an upper banner
            // and listIndex 3, that is row 5.
            UIExclusiveDeal.setScrollShowBannerItem(
                visibleItemList.find { it.index == (firstItemIndex + 1) } != null)

            UIExclusiveDeal.mBannerIndex = firstItemIndex
            UIExclusiveDeal.mExclusiveDealInfo =
                UIExclusiveDeal.readInfoState(infoState)

            with(BannerHelper.visibleItems(listStateRef.element, 80.0f)) {
                // An empty visible list leaves the user-scroll flag alone. The show event fires
                // only when the flag goes from false to true, and the flag is reset only while a
                // row before scrollCheckIndex is visible and scrollCheckIndex itself is not.
                if (this.isEmpty().not()) {
                    if (this.find {
                            it.index == UIExclusiveDeal.scrollCheckIndex
                        } != null) {
                        if (!UIExclusiveDeal.isUserScrollItem()) {
                            UIExclusiveDeal.setUserScrollItem(true)
                            LogHelper.getInstance()
                                .setLog(LogHelper.EventName.exclusive_teelist_show.name)
                        }
                    } else {
                        if (this.find { it.index < (UIExclusiveDeal.scrollCheckIndex) } != null) {
                            UIExclusiveDeal.setUserScrollItem(false)
                        }
                    }
                }
            }

            if (UIExclusiveDeal.readInfoState(infoState).upperBannerList.isNotEmpty()) {
                // Row 0 holds the upper banner. Clearing the flag while row 0 is off screen lets
                // the next return log again.
                if (visibleItemList.find { it.index == 0 } != null) {
                    StaticDataHelper.getInstance().let {
                        if (it.getIsShowBanner(UIExclusiveDeal.currentUpperBanner.eventSeq).not()) {
                            it.isShowBanner[UIExclusiveDeal.currentUpperBanner.eventSeq] = true
                            LogHelper.getInstance().setLog(
                                "rbb" + UIExclusiveDeal.currentUpperBanner.baSeq + "_test1_show",
                                "bannerName",
                                UIExclusiveDeal.currentUpperBanner.name,
                                "seq",
                                UIExclusiveDeal.currentUpperBanner.eventSeq.toString()
                            )
                        }
                    }
                } else {
                    StaticDataHelper.getInstance().isShowBanner[UIExclusiveDeal.currentUpperBanner.eventSeq] =
                        false
                }
            }
            if (UIExclusiveDeal.readInfoState(infoState).bannerList.isNotEmpty()) {
                // The regular banner is checked at firstItemIndex, the same shifted row stored in
                // mBannerIndex.
                if (visibleItemList.find { it.index == firstItemIndex } != null) {
                    StaticDataHelper.getInstance().let {
                        if (it.getIsShowBanner(UIExclusiveDeal.currentBanner.eventSeq).not()) {
                            it.isShowBanner[UIExclusiveDeal.currentBanner.eventSeq] = true
                            LogHelper.getInstance().setLog(
                                "rbb" + UIExclusiveDeal.currentBanner.baSeq + "_test1_show",
                                "bannerName",
                                UIExclusiveDeal.currentBanner.name,
                                "seq",
                                UIExclusiveDeal.currentBanner.eventSeq.toString()
                            )
                        }
                    }
                } else {
                    StaticDataHelper.getInstance().isShowBanner[UIExclusiveDeal.currentBanner.eventSeq] =
                        false
                }
            }
        }
}

/*
 * Keeps two banner visibility flags in step with the pager. Each time the current page changes,
 * that tab's menu code decides which of the exclusive-deal and subscription banners is shown.
 */
package com.dramedex.tf1.telrerex.view.main.fragments

import androidx.compose.runtime.snapshotFlow
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusTabInfo
import com.dramedex.tf1.telrerex.view.openteesubscription.composeui.BannerStateHolder
import com.telrerex.view.main.fragments.MainResPlusFragment

suspend fun MainResPlusFragment.collectTabBannerState(tabs: ArrayList<ReservPlusTabInfo>) {
    // snapshotFlow emits the current page once when collection starts, then again each time it
    // changes. collect suspends until the calling coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }.collect { page ->
        // 배너 제어
        if(tabs.isNotEmpty()) {
            // A menu code other than these three leaves both flags unchanged.
            when(tabs[page].menuCd) {
                "AM" -> {
                    UIExclusiveDeal.setShowView(false)
                    BannerStateHolder.setShowView(false)
                }
                "EB" -> {
                    UIExclusiveDeal.setShowView(true)
                    BannerStateHolder.setShowView(false)
                }
                "OT" -> {
                    UIExclusiveDeal.setShowView(false)
                    BannerStateHolder.setShowView(true)
                }
            }
        }
    }
}

/*
 * Runs when the pager page changes: it marks the screen as refreshing, then picks the request to
 * send from the menuCd of the tab at the pager's current page. AM reloads the user's schedule and
 * the native ad, EB the special price list, and OT the main list for the current region.
 */
package com.dramedex.tf1.telrerex.view.main.fragments

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.Sigungu
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusTabInfo
import com.telrerex.helper.AdFitNativeHelper
import com.telrerex.helper.StaticDataHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import com.telrerex.view.main.fragments.MainResPlusFragment

internal class PageChangedAction(
    private val tabs: Ref.ObjectRef<ArrayList<ReservPlusTabInfo>>,
    private val fragment: MainResPlusFragment,
    private val refreshing: MutableState<Boolean>
): Lambda<Unit>(0), Function0<Unit>
{
    override fun invoke()
    {
        // Set before the branch, so it is true even when no request follows, such as an unknown
        // menuCd or no current region; nothing in this class sets it back to false.
        refreshing.value = true
        when (tabs.element[fragment.pagerState.currentPage].menuCd) {
            "AM" -> {
                // 회원 라운딩 일정 조회
                fragment.vm.requestNordaLixUserManagerTime(false)
                // 광고 박스 초기화
                AdFitNativeHelper.unloadNaviteAd()
                // 광고 로드
                AdFitNativeHelper.loadAdFitNativeLoader(
                    fragment.act,
                    "YOUR_ADFIT_UNIT_ID"
                )
            }
            "EB" -> {
                fragment.vm.requestSpecialPriceList()
            }
            "OT" -> {
                // Without a current region no brilemex list is requested.
                val sigunguInfo: Sigungu? = StaticDataHelper.getInstance().currentSiGunGu
                if (sigunguInfo != null) {
                    fragment.vm.requestBrilemexMainList(sigunguInfo.seq)
                }
            }
        }
    }
}

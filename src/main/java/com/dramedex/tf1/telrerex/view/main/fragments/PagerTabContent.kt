/*
 * Composes one pager page by looking up the tab at that index and switching on its menuCd: AM
 * shows the auto-matching view wired to the view model's LiveData and request calls, EB the
 * exclusive deal view, and OT the brilemex subscription list with the shared list state. Tapping
 * an item in the AM view fetches its match time info and, in that request's callback, opens a
 * bottom sheet. The sheet's actions send reserve and accuse requests, and the sheet is kept in a
 * ref so callbacks can dismiss it.
 */
package com.dramedex.tf1.telrerex.view.main.fragments

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.LiveData
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusTabInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ResRequestConsumer
import com.telrerex.helper.AdjustEventHelper
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.main.composeui.main.UIBMMidazoRequestResBottomSheet
import com.telrerex.view.main.composeui.main.UIExclusiveDeal
import com.telrerex.view.main.composeui.main.UIMainAutoMatching
import com.dramedex.tf1.telrerex.view.openteesubscription.composeui.UIBrilemexSubscription
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import com.telrerex.view.main.fragments.MainResPlusFragment

/**
 * Pager page content. tabs and brilemexState are read through Ref.ObjectRef when a page composes,
 * so a page shows whatever list and list state the holder points to at that moment.
 */
internal class PagerTabContent(
    private val tabs: Ref.ObjectRef<ArrayList<ReservPlusTabInfo>>,
    private val fragment: MainResPlusFragment,
    private val brilemexState: Ref.ObjectRef<LazyListState>
): @Composable (PagerScope, Int) -> Unit
{
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int)
    {
        // An empty list composes nothing; otherwise page is used directly as an index, so it must
        // be below the list size.
        if (tabs.element.isNotEmpty()) {
            // Codes other than AM, EB and OT fall to the empty branch and leave the page blank.
            when (tabs.element[page].menuCd) {
                "AM" -> {
                    // The LiveData arguments are cast unchecked to the element types the view
                    // expects; of the three callbacks, the first ignores its argument and always
                    // calls requestUserPlanRegistCheck(true), and the last forwards its page with
                    // !!, so a null page throws.
                    UIMainAutoMatching.setContentView(
                        fragment.vm.nordaLixInfoLiveData as LiveData<ArrayList<NordaLixInfo>>,
                        fragment.vm.joinBMMidazoLiveData as LiveData<ArrayList<BMBooktime?>>,
                        fragment.vm.impendSummaryLiveData as LiveData<Any?>,
                        fragment.vm.isBizBoardShown,
                        { _ ->
                            fragment.vm.requestUserPlanRegistCheck(true)
                        },
                        { item ->
                            // 바로 티타임 예약 티타임 조회
                            fragment.vm.requestUserPlanMatchtimeInfoCommon(item.seq) { matchTimeInfo ->
                                showBmMidazoRequestSheet(matchTimeInfo)
                            }
                            // Issued right after the request call, not from its callback. bookType
                            // maps to two flags: "1" gives exclusive Y and baroReserv N, "2" gives
                            // exclusive N and baroReserv Y, and any other value gives N for both.
                            LogHelper.getInstance().setLog(
                                LogHelper.EventName.manager_teelist_exclusive_tap.name,
                                "teeSeq", item.seq.toString(),
                                "ccSeq", item.golfInfoSeq.toString(),
                                "date", item.bookDate,
                                "exclusive", (if (item.bookType == "1") "Y" else "N"),
                                "baroReserv", (if (item.bookType == "2") "Y" else "N"),
                            )
                            AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_exclusivetee_tap.value)
                        },
                        { page ->
                            fragment.vm.requestUserManagertimeImpendSummary(page!!)
                        }
                    )
                }
                "EB" -> UIExclusiveDeal.ContentView()
                "OT" -> UIBrilemexSubscription(brilemexState.element)
                else -> {}
            }
        }
    }

    private fun showBmMidazoRequestSheet(item: BMMatchTimeInfo) {
        // Holds the sheet once showDialog returns, so the content and callbacks created before
        // that can reach it; it is null until then.
        val dialog: Ref.ObjectRef<ComposeBottomSheet?> = Ref.ObjectRef<ComposeBottomSheet?>()
        val builder = ComposeBottomSheet.Builder()
        val composeView = ComposeView(fragment.act)
        composeView.setContent {
            UIBMMidazoRequestResBottomSheet(
                fragment.act,
                item,
                false,
                dialog.element,
                { item: ResRequestConsumer ->
                    fragment.vm.requestUserManagertimeRequest(item.bmMatchTimeInfo.matchTimeInfo.seq) { reserved ->
                        if (reserved) {
                            // 예약완료
                            item.consumer?.accept(item.bmMatchTimeInfo)
                        } else {
                            // A failed reservation closes the sheet through the ref; a successful
                            // one hands the match info to the item's consumer and does not dismiss
                            // here.
                            dialog.element?.dismiss()
                        }
                    }
                    // Logged on every reserve tap, whatever the request's outcome.
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.manager_exclusive_reserve_tap.name
                    )
                },
                { pair: Pair<BMMatchTimeInfo, ComposeBottomSheet?> ->
                    // The accuse answer comes only on success, so the sheet closes then.
                    fragment.vm.requestUserManagertimeAccuse(
                        pair.first.matchTimeInfo.seq,
                        pair.first.accuseType
                    ) { _ ->
                        // 신고완료
                        pair.second?.dismiss()
                    }
                },
                { _ ->
                    DeepLinkHelper.redirectDeeplink(
                        fragment.act,
                        "sampleapp://sampleapp.example?type=requestmanager"
                    )
                },
                null,
                false
            )
        }
        val bottomSheet = builder
            .setComposeView(composeView)
            .build()
        // Stores the shown sheet in the ref that the content above reads.
        dialog.element = bottomSheet.showDialog(fragment.act.supportFragmentManager)
    }
}

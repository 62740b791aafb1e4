package com.dramedex.tf1.telrerex.view.main.fragments

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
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
):
    Lambda<Unit>(4), Function4<PagerScope, Int, Composer, Int, Unit>
{
    /**
     * Renders one pager page. Whenever tabs is non-empty, page indexes tabs.element directly, so
     * it must be below the list size.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int)
    {
        if (isTraceInProgress())
        {
            traceEventStart(
                -976165052,
                changed,
                -1,
                "com.dramedex.tf1.telrerex.view.main.fragments.MainResPlusFragment.UIMainResPlusFragmentContent.<anonymous>.<anonymous>.<anonymous> (MainResPlusFragment.kt:377)"
            )
        }
        // With an empty tab list nothing is emitted, so the pager can compose before tabs are
        // loaded without indexing past the end.
        if (tabs.element.isNotEmpty()) {
            // Each menu code opens its own replaceable group with a distinct key, so a page whose
            // code changes drops the old content instead of reusing its slots. Unknown codes still
            // open and close an empty group to keep the group structure balanced.
            when (tabs.element[page].menuCd) {
                "AM" -> {
                    composer.startReplaceableGroup(-48915138)
                    // The paging callback uses page!!, so a null page passed back from the
                    // composable throws.
                    UIMainAutoMatching.setContentView(
                        fragment.vm.nordaLixInfoLiveData,
                        fragment.vm.joinBMMidazoLiveData,
                        fragment.vm.impendSummaryLiveData,
                        fragment.vm.isBizBoardShown(),
                        { _ ->
                            fragment.vm.requestUserPlanRegistCheck(true)
                        },
                        { item ->
                            // 바로 티타임 예약 티타임 조회
                            fragment.vm.requestUserPlanMatchtimeInfo(item.seq) { matchTimeInfo ->
                                showBmMidazoRequestSheet(matchTimeInfo)
                            }
                            // Sent on every exclusive tap, regardless of the matchtime lookup's
                            // result. bookType "1" logs exclusive=Y and "2" logs baroReserv=Y; any
                            // other value logs N for both.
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
                        },
                        composer, 19169864
                    )
                    composer.endReplaceableGroup()
                }
                "EB" -> {
                    composer.startReplaceableGroup(-48910677)
                    UIExclusiveDeal.ContentView(composer, 8)
                    composer.endReplaceableGroup()
                }
                "OT" -> {
                    composer.startReplaceableGroup(-48910526)
                    UIBrilemexSubscription(brilemexState.element, composer, 0)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(-48910422)
                    composer.endReplaceableGroup()
                }
            }
        }
        // Closes the trace section opened at the start, under the same guard, so start and end
        // stay paired.
        if (isTraceInProgress())
        {
            traceEventEnd()
        }
    }

    /**
     * Builds and shows the reservation sheet for one matchtime. dialog is a Ref because the
     * content lambda is created before the sheet exists. Reads made before showDialog's result is
     * stored see null.
     */
    private fun showBmMidazoRequestSheet(item: BMMatchTimeInfo) {
        val dialog: Ref.ObjectRef<ComposeBottomSheet?> = Ref.ObjectRef<ComposeBottomSheet?>()
        val builder = ComposeBottomSheet.Builder()
        val composeView = ComposeView(fragment.act)
        composeView.setContent(
            composableLambdaInstance(
                1342420050,
                true,
                { composer: Composer, changed: Int ->
                    if ((changed and 0xb) == 0x2 && composer.skipping) {
                        // When nothing has changed and the composer allows skipping, the sheet
                        // content is not recomposed.
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1342420050,
                                changed,
                                -1,
                                "com.dramedex.tf1.telrerex.view.main.fragments.MainResPlusFragment.UIMainResPlusFragmentContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainResPlusFragment.kt:393)"
                            )
                        }
                        // Reserve, report and deeplink callbacks are wired here. A report only
                        // dismisses the sheet on success, so a failed report leaves it open.
                        UIBMMidazoRequestResBottomSheet(
                            fragment.act,
                            item,
                            false,
                            dialog.element,
                            { item: ResRequestConsumer ->
                                fragment.vm.requestUserManagertimeRequest(item.bmMatchTimeInfo.matchTimeInfo.seq) { response ->
                                    if (!response.isError) {
                                        // 예약완료
                                        item.consumer?.accept(item.bmMatchTimeInfo)
                                    } else {
                                        // A failed reservation closes the sheet. On success the
                                        // consumer is notified and decides what happens to the
                                        // sheet.
                                        dialog.element?.dismiss()
                                    }
                                }
                                // Logged on every reserve tap, independent of the request's
                                // response.
                                LogHelper.getInstance().setLog(
                                    LogHelper.EventName.manager_exclusive_reserve_tap.name
                                )
                            },
                            { pair: Pair<BMMatchTimeInfo, ComposeBottomSheet?> ->
                                fragment.vm.requestUserManagertimeAccuse(
                                    pair.first.matchTimeInfo.seq,
                                    pair.first.accuseType
                                ) { response ->
                                    if (!response.isError) {
                                        // 신고완료
                                        pair.second?.dismiss()
                                    }
                                }
                            },
                            { _: Boolean ->
                                DeepLinkHelper.redirectDeeplink(
                                    fragment.act,
                                    "sampleapp://sampleapp.example?type=requestmanager"
                                )
                            },
                            null,
                            false,
                            composer,
                            2396616,
                            384
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            )
        )
        val bottomSheet = builder
            .setComposeView(composeView)
            .build()
        // Stored in the shared ref so the callbacks above can dismiss this sheet when they run.
        dialog.element = bottomSheet.showDialog(fragment.act.supportFragmentManager)
    }
}

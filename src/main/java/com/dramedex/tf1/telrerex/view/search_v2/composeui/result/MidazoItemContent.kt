/*
 * Renders one tee-time row of a lazy search-result list and handles its two kinds of tap.
 * MidazoItemContent reads the row's Midazo from its own teetimes list, but it uses the
 * SnapshotStateList in listRef for the last-row check and for selection, with the same index used
 * against both. A row tap first rewrites which row is selected. It then asks the view model to
 * validate the booking, opening payment from that request's callbacks, and finally sends analytics
 * events chosen by list type and entry type. The apply-info tap opens a subscription detail screen
 * or requests a reopen list, depending on applyType. midazoItemContent builds the same kind of row
 * as a lambda and passes its taps to separate handler objects.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.common.composeui.UIMidaZo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.telrerex.helper.AirbridgeLogger
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import app.search.state.SearchResultState
import app.util.AppUtils
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Each ObjectRef is read through element only when a row is drawn or tapped, not at construction,
 * so whatever the refs hold at that moment is what gets cast and used.
 */
class MidazoItemContent(
    private val teetimes: List<Midazo>,
    private val listRef: ObjectRef<out Any?>,
    private val activityRef: ObjectRef<out Any?>,
    private val viewModelRef: ObjectRef<out Any?>,
    private val conditionRef: ObjectRef<out Any?>,
    private val state: SearchResultState,
    private val golfResult: GolfResult
) {
    /**
     * Called once per lazy-list index, and scope is not used. teetimes[index] throws if index is
     * outside teetimes.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val midazo = teetimes[index]
        // showApplyInfo is true only for the last row of the list in listRef: with 5 rows, only
        // index 4 shows it. This cast runs outside any try, so a ref holding another type fails
        // here.
        UIMidaZo(
            midazo = midazo,
            selected = midazo.isSelected,
            showApplyInfo = index == (listRef.element as SnapshotStateList<Midazo>).size - 1,
            onApplyInfoClick = {
                subscriptionMoreClick(it, activityRef)
            },
            onClick = {
                itemClick(it, midazo, index, listRef, activityRef, conditionRef, viewModelRef, state, golfResult)
            }
        )
    }

    /**
     * Does nothing when the activity ref is null, when info is null, or when applyType is anything
     * other than 11, 21 or 31. Types 11 and 21 open the same detail screen in REOPEN and OPEN
     * modes, while 31 asks the activity's commonVM for a reopen list instead of navigating. Any
     * exception, such as a failed cast when the ref holds another type, is swallowed.
     */
    private fun subscriptionMoreClick(
        info: ServiceApplyInfo?,
        activityRef: ObjectRef<out Any?>
    ) {
        try {
            val ctx = activityRef.element as VXSearchResultActivity? ?: return
            if (info?.applyType == "11") {
                BrilemexSubscriptionDetailActivity.startActivity(ctx, info.golfInfoSeq, "REOPEN", info.bookDate)
            } else if (info?.applyType == "21") {
                BrilemexSubscriptionDetailActivity.startActivity(ctx, info.golfInfoSeq, "OPEN", info.bookDate)
            } else if (info?.applyType == "31") {
                ctx.commonVM.requestMidazoReOpenList(info.bookDate, info.golfInfoSeq)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * midazo is the value delivered by the row's onClick, while passedMidazo is the item captured
     * when the row was composed; only the membership label reads passedMidazo. The steps run in
     * order (selection, validation request, logging) inside one try, so an exception at any step
     * skips the rest silently, while earlier effects remain.
     */
    private fun itemClick(
        midazo: Midazo,
        passedMidazo: Midazo,
        index: Int,
        listRef: ObjectRef<out Any?>,
        activityRef: ObjectRef<out Any?>,
        conditionRef: ObjectRef<out Any?>,
        viewModelRef: ObjectRef<out Any?>,
        state: SearchResultState,
        golfResult: GolfResult
    ) {
        try {
            // The selection is rebuilt from a copy, with isSelected set to true only at the tapped
            // index: tapping index 2 of 4 leaves rows 0, 1 and 3 false. The snapshot list is then
            // cleared and refilled with the same objects, which writes to snapshot state, so
            // readers of the list recompose with the new flags.
            val refreshedList = (listRef.element as Collection<Midazo>).toMutableList()
            refreshedList.forEachIndexed { idx, item -> item.isSelected = idx == index }
            (listRef.element as SnapshotStateList<Midazo>).clear()
            (listRef.element as SnapshotStateList<Midazo>).addAll(refreshedList)

            // No request is made when the ref holds null. Both callbacks open PaymentActivity for
            // this tee time, onDismiss also passes the membership time values, and each one casts
            // the activity ref to BaseActivity only when it runs.
            val vm = viewModelRef.element as VXSearchResultViewModel?

            vm?.requestBookInfoValidation(
                midazo.seq,
                BookFilter("N"),
                bookType = null, hiddenPriceCase = null, bootsterSeq = null,
                membershipTime = midazo.membershipTime,
                membershipTimeSeq = midazo.membershipTimeSeq,
                onValid = {
                    PaymentActivity.startActivity(
                        activityRef.element as BaseActivity,
                        midazo.seq,
                        select2PlayYN = "N"
                    )
                },
                onDismiss = {
                    PaymentActivity.startActivity(
                        activityRef.element as BaseActivity,
                        midazo.seq,
                        "N",
                        midazo.membershipTime,
                        midazo.membershipTimeSeq
                    )
                }
            )

            // The membership label is sent only when passedMidazo.membershipTime is Y, and the
            // member label depends on joinYN being Y; otherwise an empty string or the other label
            // is sent.
            LogHelper.getInstance().log_searchresult_list_timeselect_tap(
                midazo.CourseName,
                midazo.bookDate + midazo.bookTime,
                VXCalendarDayAndWeek.getDayOfTheWeek(midazo.bookDate),
                midazo.minGreenFeeDC.toString(),
                (conditionRef.element as SearchCondition).isOnlyLowGuaranteeCondition(),
                if ("Y" == passedMidazo.membershipTime) "멤버십특가" else "",
                if (state.info.memberShipInfo.joinYN == "Y") "가입자" else "미가입자"
            )

            // Sends to Airbridge with the tee-time seq passed both as an argument and as the seq
            // event parameter.
            AirbridgeLogger.setLog(
                LogHelper.EventName.searchresult_teams_tap.name,
                "Tap",
                midazo.golfInfo.golfInfoName,
                midazo.seq,
                logToAirbridge = true,
                eventParams = *arrayOf("seq", midazo.seq.toString())
            )

            // The event name depends on two choices: the tee-time list versus any other list type,
            // and MAIN_AREA versus MAIN_SEARCH entry. Search-entry events also carry the keyword,
            // and any other enterType sends none of these four events. The date is formatted as an
            // eight-digit yyyyMMdd string, and benefit and exclusive are Y when paymentOption
            // contains S or E.
            val condition = conditionRef.element as SearchCondition
            if (state.listType == SearchResultListType.TEE_TIME_LIST) {
                if (condition.enterType == SearchCondition.eEnterType.MAIN_AREA.value) {
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.area_time_teelist_tap.name,
                        "teeSeq", midazo.seq.toString(),
                        "ccSeq", midazo.golfInfoSeq.toString(),
                        "date", SimpleDateFormat("yyyyMMdd").format(condition.date),
                        "benefit", if (midazo.paymentOption.contains("S")) "Y" else "N",
                        "exclusive", if (midazo.paymentOption.contains("E")) "Y" else "N",
                        "benefitCategory", AppUtils.getPaymentOptionString(midazo.paymentOption)
                    )
                } else if (condition.enterType == SearchCondition.eEnterType.MAIN_SEARCH.value) {
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.searchresult_time_teelist_tap.name,
                        "teeSeq", midazo.seq.toString(),
                        "ccSeq", midazo.golfInfoSeq.toString(),
                        "date", SimpleDateFormat("yyyyMMdd").format(condition.date),
                        "benefit", if (midazo.paymentOption.contains("S")) "Y" else "N",
                        "exclusive", if (midazo.paymentOption.contains("E")) "Y" else "N",
                        "benefitCategory", AppUtils.getPaymentOptionString(midazo.paymentOption),
                        "keyword", condition.searchName
                    )
                }
            } else {
                // Lists other than the tee-time list log course-list variants here, and may also
                // log an ad tap below.
                if (condition.enterType == SearchCondition.eEnterType.MAIN_AREA.value) {
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.area_cc_teelist_tap.name,
                        "teeSeq", midazo.seq.toString(),
                        "ccSeq", midazo.golfInfoSeq.toString(),
                        "date", SimpleDateFormat("yyyyMMdd").format(condition.date),
                        "benefit", if (midazo.paymentOption.contains("S")) "Y" else "N",
                        "exclusive", if (midazo.paymentOption.contains("E")) "Y" else "N",
                        "benefitCategory", AppUtils.getPaymentOptionString(midazo.paymentOption)
                    )
                } else if (condition.enterType == SearchCondition.eEnterType.MAIN_SEARCH.value) {
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.searchresult_cc_teelist_tap.name,
                        "teeSeq", midazo.seq.toString(),
                        "ccSeq", midazo.golfInfoSeq.toString(),
                        "date", SimpleDateFormat("yyyyMMdd").format(condition.date),
                        "benefit", if (midazo.paymentOption.contains("S")) "Y" else "N",
                        "exclusive", if (midazo.paymentOption.contains("E")) "Y" else "N",
                        "benefitCategory", AppUtils.getPaymentOptionString(midazo.paymentOption),
                        "keyword", condition.searchName
                    )
                }

                val items = listRef.element as Iterable<Midazo>
                // Only the tapped row passes the check, so at most one event is sent, with the
                // adRow of that row.
                items.forEachIndexed { adIdx, _ ->
                    val adRow = adIdx + 1
                    // An event also needs the tapped row's golfInfoSeq to match golfResult's
                    // course and golfResult to be an ad. adRow is one-based, so tapping index 0
                    // sends 1. If index is not below the list size, no row passes the check.
                    if (adIdx == index && midazo.golfInfoSeq == golfResult.golfInfo.seq && golfResult.isAD()) {
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.searchresult_list_ad_lefttime_list_tap.name,
                            "ccName", golfResult.golfInfo.ccName,
                            "area", golfResult.golfInfo.area1,
                            "adRow", adRow.toString(),
                            "bookDate", condition.date,
                            "ccSeq", golfResult.golfInfo.seq.toString(),
                            "todayBargain", condition.lowGuarantee
                        )
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}

/**
 * 티타임 아이템 콘텐츠
 */
fun midazoItemContent(
    list: List<Midazo>,
    listRef: ObjectRef<*>,
    activityRef: ObjectRef<*>,
    fragment: ObjectRef<*>,
    fragment2: ObjectRef<*>,
    state: SearchResultState,
    result: GolfResult
): @Composable LazyItemScope.(Int) -> Unit {
    // Builds one UIMidaZo row per index.
    return (@Composable { i ->
        val item = list[i]
        // The third argument is true only when i is the last index of the list in listRef, for
        // example index 4 of 5 rows. The handlers are built anew on each composition of the row
        // and receive the refs themselves, not the values they currently hold.
        UIMidaZo(
            item,
            item.isSelected,
            i == (listRef.element as SnapshotStateList<*>).size - 1,
            ServiceApplyHandler(activityRef),
            MidazoSelectHandler(
                listRef,
                i,
                fragment,
                fragment2,
                item,
                state,
                activityRef,
                result
            )
        )
    })
}

/*
 * Handles a tap on one row of the search result list: it marks only the row at the captured index
 * as selected, republishes the list so observers see the change, asks the view model to validate
 * booking info for the tapped Midazo with two payment-screen callbacks, then sends analytics
 * events. All shared inputs come through ObjectRef holders whose elements are read and cast at tap
 * time, so they must be set before the handler runs. Which callback the view model calls, and
 * when, is decided there; a null view model means no validation and no navigation, while logging
 * still runs.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref.ObjectRef
import app.search.state.SearchResultState
import app.util.AppUtils

/**
 * item and midazo are both Midazo values; the membership label in the first log reads item, while
 * every other field reads the tapped midazo argument.
 */
internal class MidazoSelectHandler(
    private val listRef: ObjectRef<*>,
    private val index: Int,
    private val viewModelRef: ObjectRef<*>,
    private val conditionRef: ObjectRef<*>,
    private val item: Midazo,
    private val state: SearchResultState,
    private val activityRef: ObjectRef<*>,
    private val connector: GolfResult
) : Function1<Midazo, Unit> {
    
    override fun invoke(midazo: Midazo) {
        // Selection and the validation request run before any logging, so a failing cast or call
        // in the logging steps leaves them done, while a failure earlier skips every later step.
        try {
            // 선택된 아이템만 isSelected 표시
            val currentList = (listRef.element as Collection<Midazo>).toMutableList()
            // Selection follows the captured index, not the midazo argument. For example, index 2
            // marks only the third row as selected.
            for (i in 0 until currentList.size) {
                // toMutableList copies the list but not its elements, so this writes isSelected on
                // the same objects the state list holds; an index outside 0 until size matches no
                // row and leaves every row unselected.
                currentList[i].isSelected = (i == index)
            }
            
            (listRef.element as SnapshotStateList<Midazo>).let { stateList ->
                stateList.clear()
                // The copy made above is what survives clear(); refilling with the same elements
                // is a list mutation that readers of the SnapshotStateList observe, whereas
                // writing isSelected alone changes no list content.
                stateList.addAll(currentList)
            }

            // 예약정보 가능 여부 체크후 결제화면 이동
            val viewModel = viewModelRef.element as VXSearchResultViewModel?
            viewModel?.requestBookInfoValidation(
                midazo.seq,
                BookFilter("N"),
                null,
                null,
                null,
                midazo.membershipTime,
                midazo.membershipTimeSeq,
                MembershipPaymentNavigation(activityRef, midazo),
                PaymentNavigation(activityRef, midazo)
            )

            // 로그 호출
            LogHelper.getInstance().log_searchresult_list_timeselect_tap(
                midazo.CourseName,
                midazo.bookDate + midazo.bookTime,
                VXCalendarDayAndWeek.getDayOfTheWeek(midazo.bookDate),
                midazo.minGreenFeeDC.toString(),
                (conditionRef.element as SearchCondition).isOnlyLowGuaranteeCondition(),
                if (item.membershipTime == "Y") "멤버십특가" else "",
                if (state.info.memberShipInfo.joinYN == "Y") "가입자" else "미가입자"
            )

            // TEE_TIME_LIST taps log a time event; every other list type logs a course event
            // followed by the ad check below.
            if (state.listType == SearchResultListType.TEE_TIME_LIST) {
                // Only MAIN_AREA and MAIN_SEARCH enter types log here; any other enterType sends
                // no setLog event for this tap.
                if ((conditionRef.element as SearchCondition).enterType == SearchCondition.eEnterType.MAIN_AREA.value) {
                    // Flags come from paymentOption: for example "SE" gives benefit Y and
                    // exclusive Y, "S" gives Y and N, and the date is formatted as eight digits,
                    // year then month then day.
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.area_time_teelist_tap.name,
                        "teeSeq", midazo.seq.toString(),
                        "ccSeq", midazo.golfInfoSeq.toString(),
                        "date", SimpleDateFormat("yyyyMMdd").format((conditionRef.element as SearchCondition).date),
                        "benefit", if (midazo.paymentOption.contains("S")) "Y" else "N",
                        "exclusive", if (midazo.paymentOption.contains("E")) "Y" else "N",
                        "benefitCategory", AppUtils.getPaymentOptionString(midazo.paymentOption)
                    )
                } else if ((conditionRef.element as SearchCondition).enterType == SearchCondition.eEnterType.MAIN_SEARCH.value) {
                    // Same fields as the area event plus the search keyword taken from the
                    // condition.
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.searchresult_time_teelist_tap.name,
                        "teeSeq", midazo.seq.toString(),
                        "ccSeq", midazo.golfInfoSeq.toString(),
                        "date", SimpleDateFormat("yyyyMMdd").format((conditionRef.element as SearchCondition).date),
                        "benefit", if (midazo.paymentOption.contains("S")) "Y" else "N",
                        "exclusive", if (midazo.paymentOption.contains("E")) "Y" else "N",
                        "benefitCategory", AppUtils.getPaymentOptionString(midazo.paymentOption),
                        "keyword", (conditionRef.element as SearchCondition).searchName
                    )
                }
            } else {
                if ((conditionRef.element as SearchCondition).enterType == SearchCondition.eEnterType.MAIN_AREA.value) {
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.area_cc_teelist_tap.name,
                        "teeSeq", midazo.seq.toString(),
                        "ccSeq", midazo.golfInfoSeq.toString(),
                        "date", SimpleDateFormat("yyyyMMdd").format((conditionRef.element as SearchCondition).date),
                        "benefit", if (midazo.paymentOption.contains("S")) "Y" else "N",
                        "exclusive", if (midazo.paymentOption.contains("E")) "Y" else "N",
                        "benefitCategory", AppUtils.getPaymentOptionString(midazo.paymentOption)
                    )
                } else if ((conditionRef.element as SearchCondition).enterType == SearchCondition.eEnterType.MAIN_SEARCH.value) {
                    // As in the time list, only the search entry adds the keyword field.
                    LogHelper.getInstance().setLog(
                        LogHelper.EventName.searchresult_cc_teelist_tap.name,
                        "teeSeq", midazo.seq.toString(),
                        "ccSeq", midazo.golfInfoSeq.toString(),
                        "date", SimpleDateFormat("yyyyMMdd").format((conditionRef.element as SearchCondition).date),
                        "benefit", if (midazo.paymentOption.contains("S")) "Y" else "N",
                        "exclusive", if (midazo.paymentOption.contains("E")) "Y" else "N",
                        "benefitCategory", AppUtils.getPaymentOptionString(midazo.paymentOption),
                        "keyword", (conditionRef.element as SearchCondition).searchName
                    )
                }

                // The loop runs over the whole list but at most one pass can match, the one whose
                // position equals index, so the ad event is sent once or not at all.
                for ((i, _) in (listRef.element as Iterable<*>).withIndex()) {
                    // Only the tapped row logs, and only when it belongs to the advertised course.
                    if (i == index && midazo.golfInfoSeq == connector.golfInfo.seq && connector.isAD()) {
                        // adRow is one-based: index 0 logs "1", index 4 logs "5".
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.searchresult_list_ad_lefttime_list_tap.name,
                            "ccName", connector.golfInfo.ccName,
                            "area", connector.golfInfo.area1,
                            "adRow", (i + 1).toString(),
                            "bookDate", (conditionRef.element as SearchCondition).date,
                            "ccSeq", connector.golfInfo.seq.toString(),
                            "todayBargain", (conditionRef.element as SearchCondition).lowGuarantee
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // 예외 무시
        }
    }
}

package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import app.search.state.SearchResultState
import app.util.AppUtils

/**
 * Handles a tap on row index in three steps: mark the row selected, request booking validation,
 * then send tap analytics. Every ref element is cast when used. A wrong type throws and is caught
 * at the end, so the later steps are skipped.
 */
internal class MidazoSelectHandler(
    private val teetimesRef: ObjectRef<*>,
    private val index: Int,
    private val viewModelRef: ObjectRef<*>,
    private val conditionRef: ObjectRef<*>,
    private val item: Midazo,
    private val state: SearchResultState,
    private val activityRef: ObjectRef<*>,
    private val result: GolfResult,
) : Lambda<Unit>(1),
    Function1<Midazo, Unit> {
    override fun invoke(midazo: Midazo) {
        try {
            // Update selection state
            val latestMidaZoList = (teetimesRef.element as SnapshotStateList<Midazo>).toMutableList()
            // Only the row at index ends up selected, and an index outside the list leaves none
            // selected. Changing isSelected on an element is not a list write, so the list is
            // cleared and refilled below to make SnapshotStateList readers see the change.
            for (i in 0 until latestMidaZoList.size) {
                latestMidaZoList[i].isSelected = i == index
            }
            (teetimesRef.element as SnapshotStateList<Midazo>).clear()
            (teetimesRef.element as SnapshotStateList<Midazo>).addAll(latestMidaZoList)

            // Validate booking
            val viewModel = viewModelRef.element as VXSearchResultViewModel?
            if (viewModel != null) {
                // Skipped while the view model ref is empty. Both callbacks open PaymentActivity
                // with "N" for this midazo, and only BookValidationCallback also passes the
                // membership fields.
                viewModel.requestBookInfoValidation(
                    midazo.seq,
                    BookFilter("N"),
                    null,
                    null,
                    null,
                    midazo.membershipTime,
                    midazo.membershipTimeSeq,
                    PaymentStartAction(activityRef, midazo),
                    BookValidationCallback(activityRef, midazo),
                )
            }

            // Analytics logging
            LogHelper.getInstance().log_searchresult_list_timeselect_tap(
                midazo.courseName,
                midazo.bookDate + midazo.bookTime,
                VXCalendarDayAndWeek.getDayOfTheWeek(midazo.bookDate),
                midazo.minGreenFeeDC.toString(),
                (conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).isOnlyLowGuaranteeCondition,
                if (item.membershipTime == "Y") "멤버십특가" else "",
                if (state.info.memberShipInfo.joinYN == "Y") "가입자" else "미가입자",
            )

            // Enhanced analytics based on context
            if (state.listType == SearchResultListType.TEE_TIME_LIST) {
                // enterType is matched against the enum's value, and other enter types log nothing
                // here. The date is sent as yyyyMMdd. benefit and exclusive are Y when
                // paymentOption contains "S" or "E" respectively.
                when ((conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).enterType) {
                    com.dramedex.tf1.telrerex.data.model.SearchCondition.eEnterType.MAIN_AREA.value -> {
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.area_time_teelist_tap.name,
                            "teeSeq",
                            midazo.seq.toString(),
                            "ccSeq",
                            midazo.golfInfoSeq.toString(),
                            "date",
                            SimpleDateFormat("yyyyMMdd").format((conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).date),
                            "benefit",
                            if (midazo.paymentOption.contains("S")) "Y" else "N",
                            "exclusive",
                            if (midazo.paymentOption.contains("E")) "Y" else "N",
                            "benefitCategory",
                            AppUtils.getPaymentOptionString(midazo.paymentOption),
                        )
                    }
                    // Search entry also sends searchName as keyword, which area entry does not.
                    com.dramedex.tf1.telrerex.data.model.SearchCondition.eEnterType.MAIN_SEARCH.value -> {
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.searchresult_time_teelist_tap.name,
                            "teeSeq",
                            midazo.seq.toString(),
                            "ccSeq",
                            midazo.golfInfoSeq.toString(),
                            "date",
                            SimpleDateFormat("yyyyMMdd").format((conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).date),
                            "benefit",
                            if (midazo.paymentOption.contains("S")) "Y" else "N",
                            "exclusive",
                            if (midazo.paymentOption.contains("E")) "Y" else "N",
                            "benefitCategory",
                            AppUtils.getPaymentOptionString(midazo.paymentOption),
                            "keyword",
                            (conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).searchName,
                        )
                    }
                }
            } else {
                // Other list types
                when ((conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).enterType) {
                    // Other list types send the cc event names with the same fields as the time
                    // list.
                    com.dramedex.tf1.telrerex.data.model.SearchCondition.eEnterType.MAIN_AREA.value -> {
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.area_cc_teelist_tap.name,
                            "teeSeq",
                            midazo.seq.toString(),
                            "ccSeq",
                            midazo.golfInfoSeq.toString(),
                            "date",
                            SimpleDateFormat("yyyyMMdd").format((conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).date),
                            "benefit",
                            if (midazo.paymentOption.contains("S")) "Y" else "N",
                            "exclusive",
                            if (midazo.paymentOption.contains("E")) "Y" else "N",
                            "benefitCategory",
                            AppUtils.getPaymentOptionString(midazo.paymentOption),
                        )
                    }
                    com.dramedex.tf1.telrerex.data.model.SearchCondition.eEnterType.MAIN_SEARCH.value -> {
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.searchresult_cc_teelist_tap.name,
                            "teeSeq",
                            midazo.seq.toString(),
                            "ccSeq",
                            midazo.golfInfoSeq.toString(),
                            "date",
                            SimpleDateFormat("yyyyMMdd").format((conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).date),
                            "benefit",
                            if (midazo.paymentOption.contains("S")) "Y" else "N",
                            "exclusive",
                            if (midazo.paymentOption.contains("E")) "Y" else "N",
                            "benefitCategory",
                            AppUtils.getPaymentOptionString(midazo.paymentOption),
                            "keyword",
                            (conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).searchName,
                        )
                    }
                }

                // Check for AD items
                (teetimesRef.element as Iterable<*>).forEachIndexed { idx, _ ->
                    if (midazo.golfInfoSeq == result.golfInfo.seq && result.isAD) {
                        // Fires once per list element while the tapped midazo belongs to an
                        // advertised course. adRow is 1-based, so idx 0 sends "1". Here date and
                        // lowGuarantee are sent unformatted.
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.searchresult_list_ad_lefttime_list_tap.name,
                            "ccName",
                            result.golfInfo.ccName,
                            "area",
                            result.golfInfo.area1,
                            "adRow",
                            (idx + 1).toString(),
                            "bookDate",
                            (conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).date,
                            "ccSeq",
                            result.golfInfo.seq.toString(),
                            "todayBargain",
                            (conditionRef.element as com.dramedex.tf1.telrerex.data.model.SearchCondition).lowGuarantee,
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Shows the calendar bottom sheet for picking apply dates, and only once a sheet instance is held
 * in sheetRef. It writes the selectable start and end into the two shared refs according to
 * info.applyDayType. It then hands them to UICalendarBottomSheet. On selection it replaces the
 * view model's chosen dates and reloads time slots for the first picked date.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.runtime.Composable
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.data.model.openteesubscription.Info
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref.ObjectRef

@Composable
internal fun CalendarSelectionContent(
    sheetRef: ObjectRef<ComposeBottomSheet?>,
    act: BrilemexSubscriptionDetailActivity,
    startDateRef: ObjectRef<Any?>,
    info: Info,
    endDateRef: ObjectRef<Any?>,
    type: String,
    selectConsumer: Consumer<ArrayList<*>>,
) {
    // A null sheet means nothing is composed and the date refs stay untouched.
    if (sheetRef.element != null) {
        if (act.mPayload.info?.dayWeekType == 0) {
            startDateRef.element = info.calSDate
            endDateRef.element = info.calEDate
        }

        // 신청 요일 구분에 따라 달력에서 선택 가능한 기간을 정함
        when (info.applyDayType) {
            // Each branch sets both refs, so the pair always comes from a single source.
            1 ->
            {
                startDateRef.element = info.calWeekSDate
                endDateRef.element = info.calWeekEDate
            }
            2 ->
            {
                startDateRef.element = info.calHolySDate
                endDateRef.element = info.calHolyEDate
            }
            3 ->
            {
                startDateRef.element = info.calSDate
                endDateRef.element = info.calEDate
            }
            4 ->
            {
                // Type 4 picks the calHoly pair or the calWeek pair at composition time, from
                // isHolyDay on the view model.
                if (isHolyDay(act.vm)) {
                    startDateRef.element = info.calHolySDate
                    endDateRef.element = info.calHolyEDate
                } else {
                    startDateRef.element = info.calWeekSDate
                    endDateRef.element = info.calWeekEDate
                }
            }
            else ->
            {
                startDateRef.element = info.calSDate
                endDateRef.element = info.calEDate
            }
        }

        // The sheet limits how many days can be picked by info.calSelNum.
        UICalendarBottomSheet(
            act = act,
            bottomSheet = sheetRef.element,
            applyCount = info.calSelNum,
            startDate = if (type == "OPEN") {
                // Only type "OPEN" uses the range chosen above, and the cast needs that ref to
                // hold a non-null String. Any other type always gets calSDate/calEDate.
                startDateRef.element as String
            } else {
                info.calSDate
            },
            endDate = if (type == "OPEN") {
                endDateRef.element as String
            } else {
                info.calEDate
            },
            selectConsumer = { selectedList ->
                selectConsumer.accept(selectedList)
                // 선택한 날짜로 기존 선택을 교체
                act.vm.selectedTimeBit.clear()
                act.vm.selectedDateList.clear()
                act.vm.selectedDateList.addAll(selectedList)
                // the chosen day's time parts (as the payload's day gets them)
                act.vm.timeBits.clear()
                selectedList.firstOrNull()?.let {
                    // Old times and time parts are cleared before the request, so an empty
                    // selection leaves timeBits empty. Otherwise it asks for the first date's
                    // times, formatted by AppUtils.dateToString, under the payload's golfInfoSeq
                    // and the view model's requestApplyType.
                    act.vm.requestTimeList(act.mPayload.golfInfoSeq, app.util.AppUtils.dateToString(it.date), act.vm.requestApplyType) { }
                }
            }
        )
    }
}

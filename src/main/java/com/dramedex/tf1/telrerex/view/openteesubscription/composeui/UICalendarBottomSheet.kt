/*
 * Shows a bottom sheet where the user picks up to applyCount dates across one to three
 * single-month calendars, from the startDate–endDate range. Each MaterialCalendarView is set up
 * once by initCalendarView, and each tap goes to handleDateSelection through its date-change
 * listener. The composable's selectList drives the counter text, the chip row and the button
 * colour. Module-level state holds the selection that is sent on confirm, plus the per-calendar
 * disabled dates, decorators and view references. initCalendarView rebuilds that state each time a
 * calendar is created, so the three views share it.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.HolidayInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.BrilemexRequestInfo
import com.telrerex.helper.StaticDataHelper
import com.telrerex.helper.getCalendarMonth
import com.telrerex.view.custom.calendar.DisabledSaturdayDecorator
import com.telrerex.view.custom.calendar.EnableAllDaysDecorator
import com.telrerex.view.custom.calendar.EnabledSaturdayDecorator
import com.telrerex.view.custom.calendar.ExcludedDaysDecorator
import com.telrerex.view.custom.calendar.MultiSelectDecorator
import com.telrerex.view.custom.calendar.SelectedStrikethroughDecorator
import com.telrerex.view.custom.calendar.StrikethroughSundayDecorator
import com.telrerex.view.custom.calendar.UnavailableDaysDecorator
import com.telrerex.view.custom.calendar.UnselectedSundayDecorator
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import app.dialog.sheet.ComposeBottomSheet
import app.resources.DrawableIds2
import app.resources.StringResources
import app.resources.StyleIds
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_GRAY_800
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Orders days oldest first by comparing their millisecond instants. For example, a on Jan 1 and b
 * on Jan 5 give a positive diff, so the result is -1 and a sorts first. Equal instants return 0.
 */
private fun compareDatesAscending(a: CalendarDay, b: CalendarDay): Int {
    val diff = b.calendar.time.time - a.calendar.time.time
    return if (diff == 0L) 0 else if (diff < 0) 1 else -1
}

/**
 * Uses the same ordering as compareDatesAscending and is applied to selectedArrayList, so the
 * confirmed list also goes out in ascending date order.
 */
private fun compareDatesAscending2(a: CalendarDay, b: CalendarDay): Int {
    val diff = b.calendar.time.time - a.calendar.time.time
    return if (diff == 0L) 0 else if (diff < 0) 1 else -1
}

/**
 * Holds the non-selectable days of calendar index 0, limited to its own month once
 * initCalendarView finishes. The 2 and 3 lists do the same for indices 1 and 2.
 * handleDateSelection rejects a tapped day found in any of the three lists.
 */
var disabledDates1 = ArrayList<CalendarDay>()
/**
 * Holds the MultiSelectDecorator added to calendar index 0, which handleDateSelection marks and
 * unmarks as days are toggled there. The 2 and 3 fields serve indices 1 and 2.
 */
var selected1Decorator: MultiSelectDecorator? = null
var disabledDates2 = ArrayList<CalendarDay>()
var selected2Decorator: MultiSelectDecorator? = null
var disabledDates3 = ArrayList<CalendarDay>()
var selected3Decorator: MultiSelectDecorator? = null

/**
 * Holds the view built for each calendar index. handleDateSelection compares the tapped widget
 * against these to find the matching decorator. They are cleared when the sheet leaves
 * composition.
 */
var calendarView1: MaterialCalendarView? = null
var calendarView2: MaterialCalendarView? = null
var calendarView3: MaterialCalendarView? = null
/**
 * Set once vm.selectedDateList has been copied into selectList, so later recompositions do not
 * copy it again. Only the close icon and the confirm button reset it.
 */
var initCalendar = false

/**
 * Holds the selection shared by all three calendars and passed to selectConsumer on confirm.
 * initCalendarView clears it and refills it from selectList, and handleDateSelection adds and
 * removes days as they are tapped.
 */
var selectedArrayList = arrayListOf<CalendarDay>()

@Composable
fun UICalendarBottomSheet(
    act:BrilemexSubscriptionDetailActivity,
    bottomSheet: ComposeBottomSheet?,
    applyCount:Int,
    startDate:String,
    endDate:String,
    selectConsumer:Consumer<ArrayList<CalendarDay>>
) {
    // Snapshot list of the chosen days. Changes to it recompose the counter text, the chip row and
    // the confirm colours. The calendars change it only through the add and remove consumers
    // passed into initCalendarView.
    val selectList = remember { mutableStateListOf<CalendarDay>() }
    val requestApplyType = act.vm.requestApplyType
    // Nulls the view references when the sheet leaves composition, so handleDateSelection cannot
    // match a view from an earlier sheet.
    DisposableEffect(Unit) {
        onDispose {
            calendarView1 = null
            calendarView2 = null
            calendarView3 = null
        }
    }
    // Seeds the sheet with the days already held by the view model. The call must happen only
    // while selectList is empty and initCalendar is false, because a second call would append the
    // same days again.
    if (act.vm.selectedDateList.isNotEmpty() && selectList.isEmpty() && !initCalendar) {
        act.vm.selectedDateList.forEach {
            selectList.add(it)
        }
        initCalendar = true
    }

    // The header text depends only on whether requestApplyType is "OPEN"; every other value gets
    // the second title.
    val title = if (requestApplyType == "OPEN") "오픈런 청약 날짜" else "잔여티 청약 날짜"
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(color = Color.White)
        , contentAlignment = Alignment.TopStart
        , content = {
            Column(
                modifier = Modifier
                    .padding(bottom = 180.dp)
                    .fillMaxWidth()
                ,verticalArrangement = Arrangement.Top
                ,horizontalAlignment = Alignment.Start
                , content = {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart, content = {
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(start = 20.dp, top = 30.dp)
                                .align(Alignment.TopStart),
                            color = COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 20.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        Image(
                            painter = painterResource(id = DrawableIds2.ic_close_round_black),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 30.dp, end = 20.dp)
                                .size(24.dp)
                                .align(Alignment.TopEnd)
                                .clickable {
                                    bottomSheet?.dismiss()
                                    // Resets the seeding guard so the next sheet copies
                                    // vm.selectedDateList again.
                                    initCalendar = false
                                },
                            contentScale = ContentScale.Fit
                        )
                    })

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(540.dp)
                            .background(color = Color.White)
                            .padding(start = 20.dp, end = 20.dp, top = 15.dp)
                            .verticalScroll(rememberScrollState())
                        ,verticalArrangement = Arrangement.Top
                        ,horizontalAlignment = Alignment.CenterHorizontally
                        , content = {
                            val startCalendar = Calendar.getInstance()
                            if (startDate.isNotEmpty()) {
                                // startDate must be yyyyMMdd. An empty string leaves today's date,
                                // and a malformed one throws during composition.
                                startCalendar.time = SimpleDateFormat("yyyyMMdd").parse(startDate)
                            }
                            val endCalendar = Calendar.getInstance()
                            if (endDate.isNotEmpty()) {
                                endCalendar.time = SimpleDateFormat("yyyyMMdd").parse(endDate)
                            }
                            var str = SimpleDateFormat("yyyy년 MM월").format(startCalendar.time)
                            Text(
                                text = str,
                                color = COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 16.dp),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                            AndroidView(
                                factory = { context ->
                                    MaterialCalendarView(context).apply {
                                        // The factory runs once, when the view is created, and
                                        // update is empty. Later recompositions therefore never
                                        // re-run initCalendarView. The consumers keep selectList
                                        // in step with selectedArrayList.
                                        initCalendarView(act, this, selectList, applyCount,0,startDate, endDate,addConsumer = { date ->
                                            selectList.add(date)
                                        },removeConsumer = { date ->
                                            selectList.remove(date)
                                        }
                                        )
                                        // The reference is stored after initCalendarView returns.
                                        // The listener only fires on a later tap, so the reference
                                        // is set by the time handleDateSelection compares against
                                        // it.
                                        calendarView1 = this
                                    }
                                },
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .widthIn(max = 450.dp),
                                update = {}
                            )

                            if (startCalendar < endCalendar) {
                                // Only the MONTH fields are compared. startCalendar is moved
                                // forward here, so the third block tests the new position. For
                                // example, start 20240115 and end 20240310: January differs from
                                // March, so startCalendar becomes Feb 15 and February is shown.
                                // With end 20240205, February is still shown, but the next block
                                // finds Feb 15 not before Feb 5 and stops.
                                if (startCalendar.get(Calendar.MONTH) != endCalendar.get(Calendar.MONTH)) {
                                    startCalendar.add(Calendar.MONTH, 1)
                                    val str = SimpleDateFormat("yyyy년 MM월").format(startCalendar.time)
                                    Text(
                                        text = str,
                                        color = COLOR_GRAY_1000,
                                        fontSize = dpToSp(dp = 16.dp),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center,
                                    )
                                    // Index 1 makes initCalendarView show the month after the
                                    // start month, from its first day.
                                    AndroidView(
                                        factory = { context ->
                                            MaterialCalendarView(context).apply {
                                                initCalendarView(act, this, selectList, applyCount,1,startDate, endDate,addConsumer = { date ->
                                                    selectList.add(date)
                                                },removeConsumer = { date ->
                                                    selectList.remove(date)
                                                }
                                                )
                                                calendarView2 = this
                                            }
                                        },
                                        modifier = Modifier
                                            .padding(top = 10.dp)
                                            .widthIn(max = 450.dp),
                                        update = {
                                        }
                                    )
                                }
                            }

                            if (startCalendar < endCalendar) {
                                // Second step forward. With start 20240115 and end 20240310, Feb
                                // 15 is before Mar 10 and February differs from March, so
                                // startCalendar becomes Mar 15 and March is shown. At most three
                                // calendars ever appear.
                                if (startCalendar.get(Calendar.MONTH) != endCalendar.get(Calendar.MONTH)) {
                                    startCalendar.add(Calendar.MONTH, 1)
                                    str = SimpleDateFormat("yyyy년 MM월").format(startCalendar.time)
                                    Text(
                                        text = str,
                                        color = COLOR_GRAY_1000,
                                        fontSize = dpToSp(dp = 16.dp),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = VXSPOQAFontFamily,
                                        textAlign = TextAlign.Center,
                                    )
                                    AndroidView(
                                        factory = { context ->
                                            MaterialCalendarView(context).apply {
                                                initCalendarView(act, this, selectList, applyCount,2,startDate, endDate,addConsumer = { date ->
                                                    selectList.add(date)
                                                },removeConsumer = { date ->
                                                    selectList.remove(date)
                                                }
                                                )
                                                calendarView3 = this
                                            }
                                        },
                                        modifier = Modifier
                                            .padding(top = 10.dp)
                                            .widthIn(max = 450.dp),
                                        update = {
                                        }
                                    )
                                }
                            }

                        }
                    )
                }
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                ,verticalArrangement = Arrangement.Top
                ,horizontalAlignment = Alignment.Start
                , content = {
                    Divider(modifier = Modifier.fillMaxWidth().height(1.dp).background(color = COLOR_GRAY_50))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color.White)
                            .padding(start = 20.dp,end = 20.dp)
                        ,verticalArrangement = Arrangement.Top
                        ,horizontalAlignment = Alignment.Start
                        , content = {
                            val title = if (selectList.isNotEmpty()) {
                                // Shows the number picked against applyCount whenever at least one
                                // day is chosen.
                                stringResource(StringResources.brilemex_subscription_bottom_sheet_current_msg, selectList.size, applyCount)
                            } else {
                                // Shows the empty-state prompt. The string depends on whether
                                // requestApplyType is "OPEN", and applyCount is passed into it.
                                stringResource(if (requestApplyType == "OPEN") StringResources.brilemex_subscription_select_date_msg else StringResources.reopentee_subscription_select_date_msg, applyCount)
                            }

                            Text(
                                text = title,
                                modifier = Modifier
                                    .padding(top = 16.dp),
                                color = COLOR_GRAY_800,
                                fontSize = dpToSp(dp = 14.dp),
                                fontWeight = FontWeight.Medium,
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                            selectList.sortWith { day1, day2 -> compareDatesAscending(day1, day2) }
                            selectedArrayList.sortWith { day1, day2 -> compareDatesAscending2(day1, day2) }
                            LazyRow(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth()
                                ,content = {
                                    itemsIndexed(selectList) { index, item ->
                                        SelectedDayChip(days = selectList, ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = selectList }).invoke(this, index)
                                    }
                                }
                            )

                            val confirmColor = if(selectList.isEmpty()) COLOR_GRAY_10 else COLOR_KAKAOVX_PRIMARY
                            val confirmTextColor = if(selectList.isEmpty()) COLOR_GRAY_400 else Color.White
                            Box(
                                modifier = Modifier
                                    .padding(top = 20.dp, bottom = 25.dp)
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(8.dp))
                                    .height(52.dp)
                                    .background(confirmColor)
                                    .clickable {
                                        // Any exception thrown by dismiss or by the consumer is
                                        // caught and ignored, so the click never propagates an
                                        // error.
                                        try {
                                            // The check uses selectedArrayList, while the button
                                            // colour uses selectList. Both are changed together by
                                            // the consumers in handleDateSelection, so they
                                            // normally agree. With nothing selected, the click
                                            // does nothing.
                                            if (selectedArrayList.isNotEmpty()) {
                                                bottomSheet?.dismiss()
                                                // The sorted shared list itself is handed to the
                                                // caller. The sheet is dismissed first, and the
                                                // seeding guard is reset afterwards.
                                                selectConsumer.accept(selectedArrayList)
                                                initCalendar = false
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                , contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = stringResource(StringResources.brilemex_subscription_calendar_bottom_sheet_btn_msg),
                                    color = confirmTextColor,
                                    fontSize = dpToSp(dp = 16.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    )
                }
            )

        }
    )
}

/**
 * Handles every date-change event from the three calendars. It validates the tapped day, keeps
 * selectedArrayList, the widget's selection, the matching decorator and the caller's consumers in
 * step, and shows a toast when a day is refused.
 */
private fun handleDateSelection(
    removeDateConsumer:Consumer<CalendarDay>,
    applyCount:Int,
    act:BrilemexSubscriptionDetailActivity,
    requestInfo:BrilemexRequestInfo?,
    addDateConsumer:Consumer<CalendarDay>,
    widget: MaterialCalendarView,
    calDate: CalendarDay,
    selected: Boolean
) {
    // The library reports selected=true for a tap on a day it does not show as selected. Because
    // the selection colour is white, a day tracked in selectedArrayList may still reach this
    // branch, which is why the branch can also deselect.
    if(selected) {
        // Non-empty when the tapped day is already in the shared selection. CalendarDay equality
        // decides the match.
        val searchResult = selectedArrayList.filter filterLabel@{
            if(it == calDate) {
                return@filterLabel true
            } else {
                return@filterLabel false
            }
        }

        // Days outside the start–end range are unselected in the view and ignored. They never
        // reach the selection or the consumers.
        if(disabledDates1.find { it == calDate } != null) {
            widget.setDateSelected(calDate, false)
            return
        }

        if(disabledDates2.find { it == calDate } != null) {
            widget.setDateSelected(calDate, false)
            return
        }

        if(disabledDates3.find { it == calDate } != null) {
            widget.setDateSelected(calDate, false)
            return
        }

        // Picks the decorator for the tapped widget. Any widget that is neither calendarView1 nor
        // calendarView2 gets selected3Decorator.
        var decorator = if (widget == calendarView1) {
            selected1Decorator
        } else if (widget == calendarView2) {
            selected2Decorator
        } else {
            selected3Decorator
        }

        // Toggles an already chosen day off. The decorator mark, the view selection,
        // selectedArrayList and the caller's list are all cleared for that day.
        if (searchResult.isNotEmpty()) {
            if (widget == calendarView1) {
                selected1Decorator?.setUnSeletedDated(calDate)
                widget.setDateSelected(calDate, false)
                widget.invalidateDecorators()
            }
            if (widget == calendarView2) {
                selected2Decorator?.setUnSeletedDated(calDate)
                widget.setDateSelected(calDate, false)
                widget.invalidateDecorators()
            }
            if (widget == calendarView3) {
                selected3Decorator?.setUnSeletedDated(calDate)
                widget.setDateSelected(calDate, false)
                widget.invalidateDecorators()
            }
            selectedArrayList.remove(calDate)
            removeDateConsumer.accept(calDate)
        } else {
            // Enforces the limit. For example, with applyCount 3 and three days chosen, 3 < 3
            // fails and the limit toast is shown instead.
            if (selectedArrayList.size < applyCount) {
                var select: Boolean? = null

                val currentDayWeek1 = act.vm.dayWeekType
                // When dayWeekType is set, the expression is true only for 2. For example, 2 gives
                // true, while 1 and 3 give false. When dayWeekType is -1, the view model's
                // selectedHolyday value decides.
                val isHoliday = if (currentDayWeek1 != -1) {
                    currentDayWeek1 != 1 && currentDayWeek1 == 2
                } else {
                    act.vm.selectedHolyday.value
                }

                // requestInfo is the value captured when the calendar was built. When requestInfo
                // or its reqDates is null, select stays null and the branch below neither adds nor
                // reverts the day.
                val reqDates = requestInfo?.reqDates
                if (reqDates != null) {
                    // Request dates that may be picked for the current apply type
                    val dateList = reqDates.filter { res ->
                        var result = false
                        // REOPEN requests accept every request date, whatever its weekType.
                        if (act.vm.requestApplyType == "REOPEN") {
                            result = true
                        } else {
                            // applyDayType 1 keeps weekType 1 only, 2 keeps every other weekType,
                            // and 3 keeps all. Any other value, including null, falls back to
                            // isHoliday.
                            when (requestInfo?.info?.applyDayType) {
                                1 -> {
                                    if (res.weekType == 1) {
                                        result = true
                                    }
                                }
                                2 -> {
                                    if (res.weekType != 1) {
                                        result = true
                                    }
                                }
                                3 -> {
                                    result = true
                                }
                                else -> {
                                    // If isHoliday is true, only dates whose weekType is not 1 are
                                    // kept. Otherwise only weekType 1 dates are kept.
                                    if (isHoliday) {
                                        if (res.weekType != 1) {
                                            result = true
                                        }
                                    } else {
                                        if (res.weekType == 1) {
                                            result = true
                                        }
                                    }
                                }
                            }
                        }
                        result
                    }

                    // True when any eligible date, parsed as yyyyMMdd, equals calDate.date. Date
                    // equality compares exact millisecond instants.
                    select = dateList.any {
                        val searchDate = SimpleDateFormat("yyyyMMdd").parse(it.date)
                        val selectDate = calDate.date
                        if (searchDate == selectDate) {
                            return@any true
                        } else {
                            return@any false
                        }
                    }
                }

                // Reads the current request info, not the captured one. Only the toast choice
                // below depends on it.
                val info = act.vm.brilemexRequestInfo.value

                if (select != null) {
                    if (select) {
                        // Order of updates: the caller's list, the shared list, the decorator
                        // mark, then the view selection, followed by a redraw of decorations.
                        addDateConsumer.accept(calDate)
                        selectedArrayList.add(calDate)
                        decorator?.setSeletedDated(calDate)
                        widget.setDateSelected(calDate, true)
                        widget.invalidateDecorators()
                    } else {
                        // Explains a refused day. applyDayType 2 and 1 each have their own
                        // message, and 4 picks one of two by isHoliday. Other values show no
                        // toast, but the day is still unselected.
                        when (info?.info?.applyDayType) {
                            2 -> Toast.makeText(act,act.getString(StringResources.brilemex_date_selected_msg3),Toast.LENGTH_SHORT).show()
                            1 -> Toast.makeText(act,act.getString(StringResources.brilemex_date_selected_msg4),Toast.LENGTH_SHORT).show()
                            4 ->{
                                if (!isHoliday) {
                                    Toast.makeText(act,act.getString(StringResources.brilemex_date_selected_msg1),Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(act,act.getString(StringResources.brilemex_date_selected_msg2),Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        // Reverts the selection the library applied for this tap, since the day is
                        // not eligible.
                        widget.setDateSelected(calDate, false)
                    }
                }
            } else {
                // The message receives applyCount as its format argument.
                Toast.makeText(act,act.getString(StringResources.brilemex_date_toast_msg,applyCount),Toast.LENGTH_SHORT).show()
                widget.setDateSelected(calDate, false)
            }
        }
    } else {
        // Deselect events. Only days present in the shared selection are cleaned up; anything else
        // is ignored.
        val searchResult = selectedArrayList.filter filterLabel@{
            if(it == calDate) {
                return@filterLabel true
            } else {
                return@filterLabel false
            }
        }

        if (searchResult.isNotEmpty()) {
            if (widget == calendarView1) {
                selected1Decorator?.setUnSeletedDated(calDate)
                widget.setDateSelected(calDate, false)
                widget.invalidateDecorators()
            }
            if (widget == calendarView2) {
                selected2Decorator?.setUnSeletedDated(calDate)
                widget.setDateSelected(calDate, false)
                widget.invalidateDecorators()
            }
            if (widget == calendarView3) {
                selected3Decorator?.setUnSeletedDated(calDate)
                widget.setDateSelected(calDate, false)
                widget.invalidateDecorators()
            }
            selectedArrayList.remove(calDate)
            removeDateConsumer.accept(calDate)
        }
    }
}

/**
 * Turns the holiday strings from StaticDataHelper into CalendarDay values for the decorators.
 * Entries that are empty, malformed or contain a zero part are skipped, and the rest are returned
 * in input order.
 */
fun getHolidays(holidayInfoList:ArrayList<HolidayInfo>,calendarView:MaterialCalendarView):ArrayList<CalendarDay> {
    val calendarListTemp = ArrayList<CalendarDay>()
    holidayInfoList.forEach {
        if (!TextUtils.isEmpty(it.holiday)) {
            val calendar = Calendar.getInstance()
            val dateString = it.holiday
            try {
                // Expects yyyyMMdd. For example, "20240301" gives y=2024, m=3, d=1. A string
                // shorter than six characters or with non-digits throws, and the catch below drops
                // that entry.
                val y = dateString.substring(0, 4)
                val m = dateString.substring(4, 6)
                val d = dateString.substring(6)
                val year = y.toInt()
                val month = m.toInt()
                val day = d.toInt()
                // A zero year, month or day means the entry is not added.
                if (year != 0 && month != 0 && day != 0) {
                    // The month goes through the getCalendarMonth extension on the view before it
                    // is passed to Calendar.set.
                    calendar.set(year, calendarView.getCalendarMonth(month), day)
                    calendarListTemp.add(CalendarDay.from(calendar))
                }

            } catch (e: Exception) {
            }
        }
    }
    return calendarListTemp
}

/**
 * Configures one calendar, where index 0, 1 or 2 selects the month offset from the start month. It
 * sets the shown range, computes that month's disabled days into the matching list and adds the
 * decorators. It also restores the days in selectCalendarDayList as selected and attaches the
 * listener that feeds handleDateSelection.
 */
fun initCalendarView(
    act:BrilemexSubscriptionDetailActivity,
    calendarView:MaterialCalendarView,
    selectCalendarDayList:SnapshotStateList<CalendarDay>,
    applyCount:Int,
    index:Int,
    startDate:String,
    endDate:String,
    addConsumer:Consumer<CalendarDay>,
    removeConsumer:Consumer<CalendarDay>
) {
    val requestInfo = act.vm.brilemexRequestInfo.value
    // Only index 0 clears the three disabled lists. The calendars for indices 1 and 2 are expected
    // to be set up after it, or their lists would be wiped.
    if(index == 0) {
        disabledDates1.clear()
        disabledDates2.clear()
        disabledDates3.clear()
    }

    // Each call empties the shared selection and rebuilds it from selectCalendarDayList further
    // down, so all calendars end up sharing the same set.
    selectedArrayList.clear()
    calendarView.setLeftArrowMask(null)
    calendarView.setRightArrowMask(null)
    calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE)
    calendarView.setTopbarVisible(false)
    // The library's own selection colour is white. Chosen days are then shown through the
    // decorators added below.
    calendarView.setSelectionColor(android.graphics.Color.parseColor("#ffffff"))

    // Loaded once per calendar and shared by the decorators that need holiday dates.
    val holidayDateList = getHolidays(StaticDataHelper.getInstance().holidayInfoList,calendarView)

    var startCalendar = Calendar.getInstance()
    // startDate and endDate must be yyyyMMdd here. As in the composable, an empty string keeps
    // today's date, and a malformed string throws ParseException.
    var date = if (startDate.isNotEmpty()) SimpleDateFormat("yyyyMMdd").parse(startDate) else startCalendar.time
    startCalendar.time = date
    var endCalendar = Calendar.getInstance()
    date = if (endDate.isNotEmpty()) SimpleDateFormat("yyyyMMdd").parse(endDate) else endCalendar.time
    endCalendar.time = date

    // Later calendars start on the first day of a following month at midnight. For example, start
    // 20240115 with index 1 gives 2024-02-01 00:00, and index 2 gives 2024-03-01.
    if(index > 0) {
        startCalendar.set(Calendar.DAY_OF_MONTH,1)
        startCalendar.set(Calendar.HOUR_OF_DAY,0)
        startCalendar.set(Calendar.MINUTE,0)
        startCalendar.set(Calendar.SECOND,0)
        startCalendar.set(Calendar.MILLISECOND,0)
        startCalendar.add(Calendar.MONTH,index)
    }

    // Sets the last selectable day. When startCalendar is after now, it is the end of
    // startCalendar's month. Otherwise it is the end of the current month. For example, today Feb
    // 10 2024 adds 29-10=19 days to reach Feb 29, and a start of Mar 1 gives Mar 31.
    val maximumDate = Calendar.getInstance()
    if(maximumDate < startCalendar){
        maximumDate.time = startCalendar.time
        maximumDate.set(Calendar.DAY_OF_MONTH,maximumDate.getActualMaximum(Calendar.DAY_OF_MONTH))
    } else {
        maximumDate.add(Calendar.DAY_OF_MONTH,maximumDate.getActualMaximum(Calendar.DAY_OF_MONTH) - maximumDate.get(Calendar.DAY_OF_MONTH))
    }

    // Built from the YEAR, MONTH and DAY_OF_MONTH fields of maximumDate, so the time of day is
    // dropped.
    val maximum = CalendarDay.from(maximumDate.get(Calendar.YEAR),maximumDate.get(Calendar.MONTH),maximumDate.get(Calendar.DAY_OF_MONTH))
    // Existing decorators are removed before the new ones are added below.
    calendarView.removeDecorators()

    val currentCalendar = Calendar.getInstance()
    currentCalendar.time = startCalendar.time
    val startDateTemp = Calendar.getInstance()
    if (startDate.isNotEmpty()) startDateTemp.time = SimpleDateFormat("yyyyMMdd").parse(startDate)
    val endDateTemp = Calendar.getInstance()
    if (endDate.isNotEmpty()) endDateTemp.time = SimpleDateFormat("yyyyMMdd").parse(endDate)

    // The cursor starts on the first day of the shown month. size is that month's length, which
    // bounds both loops.
    currentCalendar.set(Calendar.DAY_OF_MONTH,1)
    val size = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    // Days of the month before the start date are disabled
    for(i in 1..size-1) {
        // Example for index 0 with start 20240115 and end 20240120: Jan 1 to Jan 14 are added. The
        // cursor stops advancing once it reaches Jan 20 and stays there for the remaining passes.
        if(currentCalendar.time < startDateTemp.time) {
            when(index){
                0-> disabledDates1.add(CalendarDay.from(currentCalendar))
                1-> disabledDates2.add(CalendarDay.from(currentCalendar))
                2-> disabledDates3.add(CalendarDay.from(currentCalendar))
            }
        }
        // Advancing only while the cursor is before the end date leaves it on the end date. The
        // next loop then begins its scan there.
        if(currentCalendar.time < endDateTemp.time) {
            currentCalendar.add(Calendar.DAY_OF_MONTH,1)
        }
    }

    // Days after the end date are disabled
    for(i in 1..size) {
        // Continuing the example, Jan 20 is not after the end, so it is not added. Jan 21 through
        // Feb 19 are added over the 31 passes. The filter further down then trims them to Jan
        // 21–Jan 31.
        if(currentCalendar.time > endDateTemp.time) {
            when(index){
                0-> disabledDates1.add(CalendarDay.from(currentCalendar))
                1-> disabledDates2.add(CalendarDay.from(currentCalendar))
                2-> disabledDates3.add(CalendarDay.from(currentCalendar))
            }
        }
        currentCalendar.add(Calendar.DAY_OF_MONTH,1)
    }

    calendarView.setWeekDayTextAppearance(StyleIds.BMCalendarWeekDayTitle)
    calendarView.setHeaderTextAppearance(StyleIds.BMCalendarHeaderTitle)
    calendarView.setDateTextAppearance(StyleIds.BMCalendarDateTitle)

    // Marks each chosen day as selected in this view and adds it to the shared list if it is
    // absent. This rebuilds selectedArrayList without duplicates.
    selectCalendarDayList.forEach {
        calendarView.setDateSelected(it, true)
        if(selectedArrayList.find { v-> v == it } == null){
            selectedArrayList.add(it)
        }
    }

    when(index){
        0-> {
            var currentDate = startCalendar.time
            currentCalendar.time = currentDate
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0)
            // The minimum is the first day of the start month at hour 0, so days before the start
            // appear but are disabled through disabledDates1.
            val currentDateTemp = currentCalendar.time

            // Keeps only entries whose month field equals startCalendar's MONTH. This drops the
            // days past the month's end that the second loop adds.
            val disabledDatesTemp = disabledDates1.filter {
                val current = startCalendar.get(Calendar.MONTH)
                val select = it.month
                if(current == select) {
                    return@filter true
                } else {
                    return@filter false
                }
            }
            disabledDates1.clear()
            disabledDates1.addAll(disabledDatesTemp)
            // Limits the view to the range from the first of the month to maximum, with weeks
            // starting on Sunday.
            calendarView.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(currentDateTemp)
                .setMaximumDate(maximum)
                .commit()

            // Each decorator receives this calendar's disabled list, and the holiday-aware ones
            // also receive holidayDateList.
            calendarView.addDecorators(
                EnableAllDaysDecorator(),
                UnavailableDaysDecorator(disabledDates1, holidayDateList),
                ExcludedDaysDecorator(holidayDateList, disabledDates1),
                SelectedStrikethroughDecorator(holidayDateList, disabledDates1),
                UnselectedSundayDecorator(disabledDates1),
                StrikethroughSundayDecorator(disabledDates1),
                EnabledSaturdayDecorator(disabledDates1),
                DisabledSaturdayDecorator(disabledDates1),
            )

            // A fresh decorator replaces selected1Decorator, so handleDateSelection always updates
            // the one attached to the current view.
            calendarView.addDecorator(MultiSelectDecorator().also { selected1Decorator = it })
            selectedArrayList.forEach {
                // Only chosen days inside this view's range are marked on its decorator. Days in
                // other months are left to the other calendars.
                if(it.date.time >= currentDateTemp.time && it.date.time <= maximum.calendar.time.time) {
                    selected1Decorator?.setSeletedDated(it)
                }
            }

            calendarView.invalidateDecorators()
        }
        1-> {
            // For indices 1 and 2, startCalendar is already the first of the month at midnight, so
            // it serves directly as the minimum date.
            var currentDate = startCalendar.time
            val disabledDatesTemp = disabledDates2.filter {
                val current = startCalendar.get(Calendar.MONTH)
                val select = it.month
                if(current == select) {
                    return@filter true
                } else {
                    return@filter false
                }
            }
            disabledDates2.clear()
            disabledDates2.addAll(disabledDatesTemp)
            calendarView.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(currentDate)
                .setMaximumDate(maximum)
                .commit()
            // Uses the same decorators as index 0, with disabledDates2, but adds them in a
            // different order.
            calendarView.addDecorators(
                EnableAllDaysDecorator(),
                UnavailableDaysDecorator(disabledDates2, holidayDateList),
                UnselectedSundayDecorator(disabledDates2),
                StrikethroughSundayDecorator(disabledDates2),
                EnabledSaturdayDecorator(disabledDates2),
                DisabledSaturdayDecorator(disabledDates2),
                ExcludedDaysDecorator(holidayDateList, disabledDates2),
                SelectedStrikethroughDecorator(holidayDateList, disabledDates2),
            )
            // Stored for handleDateSelection, which finds it by matching the widget with
            // calendarView2.
            calendarView.addDecorator(MultiSelectDecorator().also { selected2Decorator = it })
            selectedArrayList.forEach {
                if(it.date.time >= currentDate.time && it.date.time <= maximum.calendar.time.time) {
                    selected2Decorator?.setSeletedDated(it)
                }
            }

            calendarView.invalidateDecorators()
        }
        2-> {
            // Index 2 repeats the index 1 setup using disabledDates3 and selected3Decorator.
            var currentDate = startCalendar.time
            val disabledDatesTemp = disabledDates3.filter {
                val current = startCalendar.get(Calendar.MONTH)
                val select = it.month
                if(current == select) {
                    return@filter true
                } else {
                    return@filter false
                }
            }
            disabledDates3.clear()
            disabledDates3.addAll(disabledDatesTemp)
            calendarView.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(currentDate)
                .setMaximumDate(maximum)
                .commit()
            calendarView.addDecorators(
                EnableAllDaysDecorator(),
                UnavailableDaysDecorator(disabledDates3, holidayDateList),
                UnselectedSundayDecorator(disabledDates3),
                StrikethroughSundayDecorator(disabledDates3),
                EnabledSaturdayDecorator(disabledDates3),
                DisabledSaturdayDecorator(disabledDates3),
                ExcludedDaysDecorator(holidayDateList, disabledDates3),
                SelectedStrikethroughDecorator(holidayDateList, disabledDates3),
            )

            // Replaces selected3Decorator with this view's decorator. handleDateSelection uses it
            // for calendarView3 and for any unmatched widget.
            calendarView.addDecorator(MultiSelectDecorator().also { selected3Decorator = it })
            selectedArrayList.forEach {
                if(it.date.time >= currentDate.time && it.date.time <= maximum.calendar.time.time) {
                    selected3Decorator?.setSeletedDated(it)
                }
            }

            calendarView.invalidateDecorators()
        }
    }

    // requestInfo is captured when the view is built. Later changes to vm.brilemexRequestInfo do
    // not change which dates are eligible.
    calendarView.setOnDateChangedListener{ widget, calDate, selected ->
        handleDateSelection(
            removeConsumer,
            applyCount,
            act,
            requestInfo,
            addConsumer,
            widget,
            calDate,
            selected
        )
    }
    // Paging is turned off, so each view stays on its single month and the months are stacked
    // vertically in the sheet.
    calendarView.setPagingEnabled(false)
}

/*
 * Sets up one or more MaterialCalendarView panels, one per month, for choosing reservation days.
 * In single mode one date is picked across all panels; in multi mode several dates can be picked
 * up to a limit. Each panel index is a month offset from now. For each panel the helper works out
 * the first shown day and the last allowed day, fills that panel's disabled-day list through
 * setDisableDates, and writes the min/max range into the view state. It then stacks day decorators
 * built from those lists and from the holiday list that getHolidays parses. The object keeps
 * shared mutable state: the decorator lists, the disabled-day lists and the running
 * multi-selection. The init methods clear and rebuild this state, so panels must be set up before
 * their listeners fire, and in multi mode position 0 must be set up first. Listeners report
 * accepted or removed dates to the caller through RxJava Consumers, and most steps discard
 * exceptions silently.
 */
package com.telrerex.helper

import io.reactivex.functions.Consumer
import app.resources.R
import android.graphics.Color
import android.text.TextUtils
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import app.util.AppUtils
import com.telrerex.view.custom.calendar.EnableAllDaysDecorator
import com.telrerex.view.custom.calendar.ExcludedDaysDecorator
import com.telrerex.view.custom.calendar.DisabledSaturdayDecorator
import com.telrerex.view.custom.calendar.EnabledSaturdayDecorator
import com.telrerex.view.custom.calendar.MultiSelectDecorator
import com.telrerex.view.custom.calendar.SelectedStrikethroughDecorator
import com.telrerex.view.custom.calendar.SingleDateDecorator
import com.telrerex.view.custom.calendar.StrikethroughSundayDecorator
import com.telrerex.view.custom.calendar.UnavailableDaysDecorator
import com.telrerex.view.custom.calendar.UnselectedSundayDecorator
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.Calendar
import java.util.Date

/**
 * Description : 달력뷰 관련 Helper
 */

object CalendarHelper {

    /**
     * Log tag, used only by the catch block of setDisableDates.
     */
    val TAG = "CalendarHelper"

    // 선택일자 표출 데코레이터 리스트
    var selectedDecoratorList = ArrayList<SingleDateDecorator>()
    /**
     * Holds one disabled-day list per single-mode panel, indexed like calendarViewList.
     * initSingleCalendarView recreates every entry before any panel is configured. The single-mode
     * listener checks a tapped date against every inner list, so a day disabled on any panel is
     * refused on all of them.
     */
    var disabledDatesList = ArrayList<ArrayList<CalendarDay>>()
    /**
     * The running multi-mode selection, shared by all panels. Each initMutipleCalendarView call
     * clears it and refills it from selectCalendarDayList, skipping duplicates. Its size is what
     * gets compared with maxSelectable.
     */
    var selectedArrayList = ArrayList<CalendarDay>()

    // Multi 데코레이터 리스트
    var selectedListDecoratorList = ArrayList<MultiSelectDecorator>()

    // 해당 월만 선택일자 표출 데코레이터 설정
    fun setSelectedCalendarView(
        calendarView: MaterialCalendarView,
        monthCalendar: Calendar,
        startDate: Date?,
        selectDate: Date?,
        selectedColorDecorator: SingleDateDecorator
    ) {
        // Marks the chosen day on this panel only. The reference date is selectDate, or startDate
        // when nothing has been chosen yet. Marking happens only when selectDate is non-null and
        // its MONTH equals the panel's MONTH; the year is not compared. Example: a panel showing
        // month index 4 with selectDate also in month 4 selects that day and hands it to the
        // decorator, while a selectDate in month 5 leaves the panel untouched. Any exception is
        // discarded.
        try {
            val selectedCalendar = Calendar.getInstance()
            if (selectDate != null) {
                selectedCalendar.time = selectDate
            } else {
                selectedCalendar.time = startDate
            }

            // 데코레이터 설정 , 예약일자의 월과 같은 경우
            if (monthCalendar[Calendar.MONTH] == selectedCalendar[Calendar.MONTH] && selectDate != null) {
                val selectedDay = CalendarDay.from(selectedCalendar)

                // The view's own selection state and the decorator are both updated, so the day
                // reads as selected to the library and is drawn as selected.
                calendarView.setDateSelected(selectedDay, true)

                selectedColorDecorator.setSeletedDated(selectedDay)
                // Makes the view re-run its decorators so the newly marked day is redrawn.
                calendarView.invalidateDecorators()
            }
        } catch (e: Exception) {
        }
    }

    // 선택한 월로 이동
    fun setSelectedScroll(popupWindow: PopupWindow, tvMonthViewList: ArrayList<TextView>, selectedDate: Date?) {
        // Scrolls the popup to the month title that matches selectedDate. The title views are
        // taken to start at the device's current month and run one month apart. Example: current
        // month index 2 and selected month index 5 map indices 0,1,2,3 to months 2,3,4,5, so index
        // 3 is the scroll target. Nothing scrolls when selectedDate is null or no title matches.
        try {
            val selectedCal = Calendar.getInstance()
            selectedCal.time = selectedDate

            val curMonth = Calendar.getInstance().get(Calendar.MONTH)

            val selectedMonth = selectedCal[Calendar.MONTH]
            var setMonth = curMonth
            for (i in tvMonthViewList.indices) {
                // 선택한 일자의 월과 현재 월이 같은 경우
                if (setMonth == selectedMonth && selectedDate != null) {

                    // 해당 월까지 스크롤 이동
                    val svCalendar = popupWindow.contentView.findViewById<ScrollView>(R.id.sv_calendar)
                    // post defers the scroll until pending layout is done, so the title's y holds
                    // its laid-out position. The target sits 20dp above the title so the title
                    // stays visible.
                    svCalendar.post(Runnable {
                        svCalendar.smoothScrollTo(0, tvMonthViewList[i].y.toInt() - AppUtils.dpToPx(popupWindow.contentView.context, 20))
                    })
                }
                // Month numbers wrap from 11 back to 0, so titles that run past the end of the
                // year still line up.
                setMonth = (setMonth + 1) % 12
            }
        } catch (e: Exception) {
        }
    }

    // 멀티선택 달력 초기화
    fun initMutipleCalendarView(
        calendarViewList: ArrayList<MaterialCalendarView>,
        disabledDatesList: ArrayList<ArrayList<CalendarDay>>,
        showTodayByTimeover:  VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER = VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY,
        selectCalendarDayList: SnapshotStateList<CalendarDay>,
        maxSelectable: Int,
        position: Int,
        dayOffset: Int,
        addConsumer: Consumer<Any>,
        removeConsumer: Consumer<Any>
    ) {

        // Sets up the panel at `position` for multi-select and is called once per panel.
        // selectedArrayList is cleared on every call and rebuilt from selectCalendarDayList, so
        // the caller's list is the source of truth for earlier picks. Any Throwable, such as a
        // position outside calendarViewList, is swallowed and leaves the panel partly configured.
        try{
            selectedArrayList.clear()

            // Later steps read disabledDatesList[position] and
            // selectedListDecoratorList[position], so those entries must already exist when this
            // runs.
            val calendarView = calendarViewList[position]

            //데코레이터 초기화
            if(position == 0){
                // Here disabledDatesList is the parameter, which hides the object's field of the
                // same name; this method never touches the field. Position 0 resets it together
                // with the shared decorator list and sizes both to calendarViewList, and later
                // positions rely on the entries created here.
                disabledDatesList.clear()
                selectedListDecoratorList.clear()
                for (i in calendarViewList.indices) {
                    selectedListDecoratorList.add(MultiSelectDecorator())
                    disabledDatesList.add(ArrayList<CalendarDay>())
                }
            }

            //화살표 표시 hide
            calendarView.leftArrowMask = null
            calendarView.rightArrowMask = null

            //달력 멀티 선택 모드
            calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE

            //달력 헤더 hide
            calendarView.setTopbarVisible(false)

            //선택 글씨 하얀색
            calendarView.selectionColor = Color.parseColor("#ffffff")

            //Multi or 2개월 이상일때 공휴일 처리
            val excludedDays = getHolidays(calendarView)

            // Set min date
            val monthCalendar = Calendar.getInstance()
            // Panels after the first move to midnight on the 1st of the month `position` months
            // ahead, while panel 0 keeps the current instant. The day is set to 1 before adding
            // months so that Calendar.add cannot clamp the result into a shorter month. Example:
            // the 20th at 14:30 with position 2 becomes the 1st, two months later, at 00:00.
            if (position > 0) {
                monthCalendar[Calendar.DAY_OF_MONTH] = 1
                monthCalendar[Calendar.HOUR_OF_DAY] = 0
                monthCalendar[Calendar.MINUTE] = 0
                monthCalendar[Calendar.SECOND] = 0
                monthCalendar[Calendar.MILLISECOND] = 0
                monthCalendar.add(Calendar.MONTH, position)
            }

            // Set max date
            val endDay = Calendar.getInstance()
            // The last allowed day is the current time from StaticDataHelper plus dayOffset days,
            // pushed to the last day of its month. Months are compared as year*12+month. If that
            // end month is earlier than the panel's month, the end becomes the last day of the
            // panel's month instead. Example: day 10 of month index 0 plus 30 days lands on day 9
            // of a 28-day month index 1, and the end becomes day 28. For a panel showing month
            // index 2, the end month 1 is earlier, so the end becomes the last day of month 2.
            endDay.timeInMillis = StaticDataHelper.getInstance().getCurrentTime()
            endDay.add(Calendar.DAY_OF_YEAR, dayOffset)
            if (endDay[Calendar.YEAR] * 12 + endDay[Calendar.MONTH] < monthCalendar[Calendar.YEAR] * 12 + monthCalendar[Calendar.MONTH]) {
                endDay.time = monthCalendar.time
                endDay[Calendar.DATE] = endDay.getActualMaximum(Calendar.DATE)
            } else {
                // Adds the days remaining in the month. Example: day 9 of a 28-day month moves
                // forward 19 days to day 28.
                endDay.add(Calendar.DATE, endDay.getActualMaximum(Calendar.DATE) - endDay[Calendar.DATE])
            }
            val endDayCalendar = CalendarDay.from(
                endDay[Calendar.YEAR],
                endDay[Calendar.MONTH],
                endDay[Calendar.DATE]
            )

            //예약 안되는 날짜들 예외처리
            val disabledDates: ArrayList<CalendarDay> = disabledDatesList.get(position)
            // Called with a null startDate and no completeDisable. Position 0 therefore takes the
            // branch that disables the days before the current date, and positions above 2 cannot
            // fire the all-disabled callback.
            setDisableDates(
                position,
                disabledDates,
                monthCalendar,
                endDayCalendar,
                dayOffset,
                null,
                showTodayByTimeover, null
            )

            //달력 요일 폰트
            calendarView.setWeekDayTextAppearance(R.style.BMCalendarWeekDayTitle)
            //달력 월 폰트
            calendarView.setHeaderTextAppearance(R.style.BMCalendarHeaderTitle)
            //달력 날짜 폰트
            calendarView.setDateTextAppearance(R.style.BMCalendarDateTitle)

            //이전 선택한 날짜들 선택 표시
            for (selectCalendarDay in selectCalendarDayList) {
                // Puts earlier picks back on this view, then records each one once in the shared
                // selection using equals.
                calendarView.setDateSelected(selectCalendarDay, true)
                if (!selectedArrayList.any{ it == selectCalendarDay}) {
                    selectedArrayList.add(selectCalendarDay)
                }
            }


            //달력별 decorator 설정
            when(position){
                // For the first panel the minimum date is the 1st of the current month at hour 0,
                // with minutes and seconds left as they are. Earlier days of this month stay
                // inside the range and are handled through the disabled list. Only picks that fall
                // between that minimum and the last allowed day are handed to the decorator.
                0 -> {
                    val startDay = monthCalendar.getTime()
                    val todayDayCal = Calendar.getInstance()
                    todayDayCal.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime())
                    todayDayCal.set(Calendar.DAY_OF_MONTH, 1)
                    todayDayCal.set(Calendar.HOUR_OF_DAY, 0)
                    val todayDay: Date = todayDayCal.getTime()

                    // state 생성
                    calendarView.state().edit()
                        .setFirstDayOfWeek(Calendar.SUNDAY)
                        .setMinimumDate(todayDay)
                        .setMaximumDate(endDayCalendar)
                        .commit()

                    // Set the decorators
                    calendarView.addDecorators(
                        // Enable all days by default
                        EnableAllDaysDecorator(), UnavailableDaysDecorator(disabledDatesList[position], excludedDays), UnselectedSundayDecorator(disabledDatesList[position]),
                        StrikethroughSundayDecorator(disabledDatesList[position]), EnabledSaturdayDecorator(disabledDatesList[position]),
                        DisabledSaturdayDecorator(disabledDatesList[position]),
                        ExcludedDaysDecorator(excludedDays, disabledDatesList[position]),
                        SelectedStrikethroughDecorator(excludedDays, disabledDatesList[position])
                    )
                    calendarView.addDecorator(selectedListDecoratorList[position])

                    //선택한 날짜 표시
                    for (selectCalendarDay in selectedArrayList) {
                        // Compares millisecond values. CalendarDay dates and the end CalendarDay's
                        // calendar are taken as day starts, so the end day counts as inside the
                        // range.
                        if (selectCalendarDay.date.getTime() >= todayDay.getTime() && selectCalendarDay.date.getTime() <= endDayCalendar.getCalendar().getTime().getTime()) {
                            selectedListDecoratorList[position].setSeletedDated(selectCalendarDay)
                        }
                    }
                    calendarView.invalidateDecorators()
                }
                // Positions 1 and 2 repeat the first branch, except that the minimum is the
                // panel's own 1st-of-month midnight. Any position above 2 matches no branch and
                // gets no min/max state and no decorators here.
                1 -> {
                    val startDay: Date = monthCalendar.getTime()

                    // state 생성
                    calendarView.state().edit()
                        .setFirstDayOfWeek(Calendar.SUNDAY)
                        .setMinimumDate(startDay)
                        .setMaximumDate(endDayCalendar)
                        .commit()

                    // Set the decorators
                    calendarView.addDecorators(
                        // Enable all days by default
                        EnableAllDaysDecorator(), UnavailableDaysDecorator(disabledDatesList[position], excludedDays), UnselectedSundayDecorator(disabledDatesList[position]),
                        StrikethroughSundayDecorator(disabledDatesList[position]), EnabledSaturdayDecorator(disabledDatesList[position]),
                        DisabledSaturdayDecorator(disabledDatesList[position]),
                        ExcludedDaysDecorator(excludedDays, disabledDatesList[position]),
                        SelectedStrikethroughDecorator(excludedDays, disabledDatesList[position])
                    )
                    calendarView.addDecorator(selectedListDecoratorList[position])

                    //선택한 날짜 표시
                    for (selectCalendarDay in selectedArrayList) {
                        if (selectCalendarDay.date.getTime() >= startDay.getTime() && selectCalendarDay.date.getTime() <= endDayCalendar.getCalendar().getTime().getTime()) {
                            selectedListDecoratorList[position].setSeletedDated(selectCalendarDay)
                        }
                    }
                    calendarView.invalidateDecorators()
                }
                2 -> {
                    val startDay: Date = monthCalendar.getTime()

                    // state 생성
                    calendarView.state().edit()
                        .setFirstDayOfWeek(Calendar.SUNDAY)
                        .setMinimumDate(startDay)
                        .setMaximumDate(endDayCalendar)
                        .commit()

                    // Set the decorators
                    calendarView.addDecorators(
                        // Enable all days by default
                        EnableAllDaysDecorator(), UnavailableDaysDecorator(disabledDatesList[position], excludedDays), UnselectedSundayDecorator(disabledDatesList[position]),
                        StrikethroughSundayDecorator(disabledDatesList[position]), EnabledSaturdayDecorator(disabledDatesList[position]),
                        DisabledSaturdayDecorator(disabledDatesList[position]),
                        ExcludedDaysDecorator(excludedDays, disabledDatesList[position]),
                        SelectedStrikethroughDecorator(excludedDays, disabledDatesList[position])
                    )
                    calendarView.addDecorator(selectedListDecoratorList[position])

                    //선택한 날짜 표시
                    for (selectCalendarDay in selectedArrayList) {
                        if (selectCalendarDay.date.getTime() >= startDay.getTime() && selectCalendarDay.date.getTime() <= endDayCalendar.getCalendar().getTime().getTime()) {
                            selectedListDecoratorList[position].setSeletedDated(selectCalendarDay)
                        }
                    }
                    calendarView.invalidateDecorators()
                }
            }


            // 선택 리스너 설정
            calendarView.setOnDateChangedListener OnDateChangeListener@{ widget, date, selected ->
                //선택된 해당 인덱스 찾기
                var calendarViewIndex = 0
                // Finds which panel raised the event. If the widget is not in the list, the index
                // stays 0.
                for (k in calendarViewList.indices) {
                    if (calendarViewList[k] == widget) {
                        calendarViewIndex = k
                        break
                    }
                }

                // 선택
                if (selected) {

                    //예약 안되는 날짜 일 경우 선택 안되게 처리
                    for (disabledDays in disabledDatesList) {
                        // A day found in any panel's disabled list is ignored before the helper
                        // changes any state or calls any callback.
                        if (disabledDays.contains(date)) {
                            return@OnDateChangeListener
                        }
                    }

                    //이미 선택한 날짜 해제 처리
                    for (selectCalendarDay in selectedArrayList) {
                        // A date already in the shared selection is treated as toggled off even
                        // when it is reported as selected. Its mark is removed, the view deselects
                        // it and removeConsumer receives it. Returning right after remove stops
                        // the loop from iterating further over the list it just changed.
                        if (selectCalendarDay == date) {
                            if (calendarViewList.contains(widget)) {
                                selectedListDecoratorList[calendarViewIndex].setUnSeletedDated(date)
                                widget.setDateSelected(date, false)
                                widget.invalidateDecorators()
                            }
                            selectedArrayList.remove(date)
                            removeConsumer.accept(date)
                            return@OnDateChangeListener
                        }
                    }

                    //최대 선택 개수 미만인 경우에만 선택 가능
                    if (selectedArrayList.size < maxSelectable) {
                        addConsumer.accept(date)

                        //선택한 날짜 데코레이터 적용
                        selectedArrayList.add(date)
                        selectedListDecoratorList[calendarViewIndex].setSeletedDated(date)
                        widget.setDateSelected(date, true)
                        widget.invalidateDecorators()
                    } else { //최대 선택 개수에 도달한 경우 선택 풀기
                        addConsumer.accept(null)
                        widget.setDateSelected(date, false)
                    }
                } else {
                    //선택 해제
                    //이미 선택된 날짜인경우 선택 해제
                    for (selectCalendarDay in selectedArrayList) {
                        // The break ends the loop as soon as the list has been modified, for the
                        // same reason as the return in the selected branch.
                        if (selectCalendarDay == date) {
                            if (calendarViewList.contains(widget)) {
                                selectedListDecoratorList[calendarViewIndex].setUnSeletedDated(date)
                                widget.setDateSelected(date, false)
                                widget.invalidateDecorators()
                            }
                            selectedArrayList.remove(date)
                            removeConsumer.accept(date)
                            break
                        }
                    }
                }
            }

            //달력 스크롤 막음
            for(i in calendarViewList.indices){
                // Turns off swiping on every panel, so each view stays on the month it was set to.
                calendarViewList[i].isPagingEnabled = false
            }

        }catch (e: Throwable){
        }
    }

    //Single or 2개월 이상일때 공휴일 가져오기
    fun getHolidays(calendarView: MaterialCalendarView): ArrayList<CalendarDay> {
        // Builds the holiday list afresh from StaticDataHelper on every call, and each panel setup
        // calls it. Each string is split by fixed position: four year digits, two month digits,
        // then the rest as the day. A zero part, a string too short, or non-digit text is logged
        // and skipped. The parsed 1-based month goes through the view's getCalendarMonth before it
        // is set. CalendarDay.from keeps only the date fields, so the leftover time of day does
        // not matter.
        val returnList = ArrayList<CalendarDay>()
        for (hinfo in StaticDataHelper.getInstance().getHolidayInfoList()) {
            if (!TextUtils.isEmpty(hinfo.holiday)) {
                val tempCal = Calendar.getInstance()
                val hday = hinfo.holiday
                try {
                    // The !! cannot fail here because TextUtils.isEmpty has already rejected null
                    // and empty strings.
                    val tempyear = hday!!.substring(0, 4)
                    val tempmonth = hday.substring(4, 6)
                    val tempday = hday.substring(6)
                    val year = tempyear.toInt()
                    val month = tempmonth.toInt()
                    val day = tempday.toInt()
                    if (year == 0 || month == 0 || day == 0) {
                        AppUtils.logcat_print("Holyday Error", hday)
                    } else {
                        tempCal[year, calendarView.getCalendarMonth(month)] = day
                        val exDay = CalendarDay.from(tempCal)
                        returnList.add(exDay)
                    }
                } catch (e: Exception) {
                    AppUtils.logcat_print("Holyday Error", hday)
                }
            }
        }
        return returnList
    }

    // Single 달력 초기화
    fun initSingleCalendarView(
        calendarViewList: ArrayList<MaterialCalendarView>, // 화면에 표출될 달력 뷰 리스트
        tvMonthViewList: ArrayList<TextView>, // 화면에 표출될 달력 월 뷰 리스트
        startDate: Date?, // 예약 시작 날짜
        startCurrent: Int, // 현재 기준 n 일
        showTodayByTimeover: VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER = VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY,
        selectDate: Date?, // 선택한 일자
        clickConsumer: Consumer<Any>, // 선택 성공 콜백 리턴
        completeDisable: Consumer<Any>? = null // 해당 월의 모든 일자가 비활성화된 경우 콜백 리턴
    ) {

        // 데코레이터 초기화
        disabledDatesList.clear()
        // Both shared lists are cleared, then one decorator and one disabled list per panel are
        // created before any panel is configured. This order matters because each panel setup
        // attaches decorators by index for all panels, and every listener checks all the disabled
        // lists.
        selectedDecoratorList.clear()

        // 데코레이터 생성
        for (i in calendarViewList.indices) {
            selectedDecoratorList.add(SingleDateDecorator())
            disabledDatesList.add(ArrayList<CalendarDay>())
        }
        for (i in calendarViewList.indices) {

            // 달력 초기화
            initCalendarView(calendarViewList, tvMonthViewList, i, startDate, startCurrent, showTodayByTimeover, selectDate, clickConsumer, completeDisable)
        }
    }

    /**
     * Sets up single-select panel `month`. Panel 0 uses the current instant, and later panels use
     * the 1st of a later month with the time of day kept. The method marks any preselected day,
     * titles the month view with the 1-based month number, and works out the last allowed day the
     * same way the multi path does. It then fills the disabled list, applies the range and
     * decorators through setCalendarViews, and attaches the selection listener.
     */
    private fun initCalendarView(
        calendarViewList: ArrayList<MaterialCalendarView>, // 화면에 표출될 달력 뷰 리스트
        monthViewList: ArrayList<TextView>, // 화면에 표출될 달력 월 뷰 리스트
        month: Int, // 개월 수 index
        startDate: Date?, // 예약 시작 날짜
        startCurrent: Int, // 현재 기준 n 일
        showTodayByTimeover: VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER,
        selectDate: Date?, // 선택한 일자
        clickConsumer: Consumer<Any>, // 선택 성공 콜백 함수
        completeDisable: Consumer<Any>? // 해당 월의 모든 일자가 비활성화된 경우 콜백 함수
    ) {

        // 달력 뷰 초기화
        val calendarView = calendarViewList[month]
        val monthView = monthViewList[month]

        // 화살표 비표시
        calendarView.leftArrowMask = null
        calendarView.rightArrowMask = null

        //달력 단일 선택 모드
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE

        //달력 헤더 hide
        calendarView.setTopbarVisible(false)

        val cal = Calendar.getInstance()

        // 로컬 날짜 초기화 (현재 일자)
        if (month > 0) {
            // Unlike the multi path, the time of day is not reset here. The day is set to 1 before
            // adding months so that Calendar.add does not clamp into a shorter month.
            cal[Calendar.DAY_OF_MONTH] = 1
            cal.add(Calendar.MONTH, month)
        }

        // 선택일자 데코레이터 설정
        setSelectedCalendarView(calendarView, cal, startDate, selectDate, selectedDecoratorList[month])

        // 달력 월 타이틀 설정
        monthView.text = (cal[Calendar.MONTH] + 1).toString() + "월"

        // Set max date
        val endDay = Calendar.getInstance()
        endDay.timeInMillis = StaticDataHelper.getInstance().getCurrentTime()
        endDay.add(Calendar.DAY_OF_YEAR, startCurrent)
        if (endDay[Calendar.YEAR] * 12 + endDay[Calendar.MONTH] < cal[Calendar.YEAR] * 12 + cal[Calendar.MONTH]) {
            endDay.time = cal.time
            endDay[Calendar.DATE] = endDay.getActualMaximum(Calendar.DATE)
        } else {
            endDay.add(Calendar.DATE, endDay.getActualMaximum(Calendar.DATE) - endDay[Calendar.DATE])
        }
        val endDayCalendar = CalendarDay.from(
            endDay[Calendar.YEAR],
            endDay[Calendar.MONTH],
            endDay[Calendar.DATE]
        )

        // 예약 안되는 날짜들 예외처리
        val disabledDates = disabledDatesList[month]
        // Here startDate is passed, so positions 0 and 1 can disable the days before the
        // reservation start. completeDisable can fire only for positions above 2.
        setDisableDates(
            month,
            disabledDates,
            cal,
            endDayCalendar,
            startCurrent,
            startDate,
            showTodayByTimeover, completeDisable
        )

        // 달력 SateSet 설정
        setCalendarViews(calendarView, month, disabledDates, cal, endDayCalendar)

        // 선택 리스너 설정
        calendarView.setOnDateChangedListener { widget, date, selected ->
            if (selected) {
                // Only selections are handled. unSelectedOtherCalendarView returns true when the
                // pick stands, and only then does clickConsumer receive the date. Passing false as
                // the fallback result means an exception inside it counts as a refused pick.
                try {

                    // 달력중 하나에서 선택시 나머지 달력 일자 선택 해제
                    val success = unSelectedOtherCalendarView(widget, false, date, calendarViewList, selectedDecoratorList, disabledDatesList)
                    if (success) {
                        clickConsumer.accept(date)
                    }
                } catch (e: Exception) {
                }
            }
        }

        // 달력 데코레이터 설정
        for (i in calendarViewList.indices) {
            // This loop covers every panel, not only the one being set up. It attaches each view's
            // own single-date decorator and turns off paging.
            val cv = calendarViewList[i]
            cv.addDecorator(selectedDecoratorList[i])

            // 달력 스크롤 막음
            cv.isPagingEnabled = false
        }
    }

    // 달력 disable 셋팅
    fun setCalendarViews(calendarView: MaterialCalendarView, m: Int, disabledDates: ArrayList<CalendarDay>, monthCalendar: Calendar, endDay: CalendarDay) {
        // Writes the range and the decorator stack for one single-mode panel. Panel 0 gets a
        // minimum of the 1st of the current month at hour 0, with other fields kept; later panels
        // use the given month calendar as is. The decorators are added in a fixed order, and each
        // is built from the same disabledDates list and holiday list. Exceptions are discarded.
        try {

            //Single or 2개월 이상일때 공휴일 처리
            val excludedDays = getHolidays(calendarView)

            // 날짜 설정 (현재)
            var startDay = monthCalendar.getTime()
            if (m == 0) {

                // 날짜 설정 (현재 일자로)
                val todayCal = Calendar.getInstance()
                todayCal.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime())
                todayCal.set(Calendar.DAY_OF_MONTH, 1)
                todayCal.set(Calendar.HOUR_OF_DAY, 0)
                startDay = todayCal.getTime()
            }
            calendarView.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(startDay)
                .setMaximumDate(endDay)
                .commit()


            // Set the decorators
            calendarView.addDecorators(
                // Enable all days by default
                EnableAllDaysDecorator(), UnavailableDaysDecorator(disabledDates, excludedDays), UnselectedSundayDecorator(disabledDates),
                StrikethroughSundayDecorator(disabledDates), EnabledSaturdayDecorator(disabledDates),
                DisabledSaturdayDecorator(disabledDates),
                ExcludedDaysDecorator(excludedDays, disabledDates),
                SelectedStrikethroughDecorator(excludedDays, disabledDates)
            )
        } catch (e: Exception) {
        }
    }

    // 현재 또는 팝업 띄운 날짜에 따라 예약 비활성화 일자 셋팅
    fun setDisableDates(
        position: Int,
        disabledDates: ArrayList<CalendarDay>,
        curCalendar: Calendar,
        endDayCalendar: CalendarDay,
        startCurrent: Int,
        startDate: Date?,
        showTodayByTimeover: VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER = VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY,
        completeDisable: Consumer<Any>? = null // 해당 월의 모든 일자가 비활성화된 경우 콜백
    ) {
        // Fills one panel's disabled-day list according to its position. Every branch clears the
        // list first, so calling this again replaces the earlier contents instead of adding to
        // them. Exceptions are logged with TAG and leave whatever was already added.
        try {
            val todayCal = Calendar.getInstance()
            when (position) {
                0 -> {
                    // 첫 개월의 경우 현재까지 disable 처리
                    disabledDates.clear()
                    // With a start date, todayCal is moved to the 1st of the current month with
                    // the time kept. If the start falls in the same MONTH, days 1 through the
                    // start day minus one are disabled; for example, a start on the 5th disables
                    // days 1 to 4. Otherwise the whole current month is disabled.
                    if (startDate != null) {

                        // 현재 일자 및 월
                        todayCal.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime())
                        todayCal.set(Calendar.DAY_OF_MONTH, 1)

                        // 일수
                        val actualMax = todayCal.getActualMaximum(Calendar.DAY_OF_MONTH)

                        // 예약가능일자
                        val startCal = Calendar.getInstance()
                        startCal.setTime(startDate)

                        // 예약시작일과 현재 월이 같은 경우
                        if (todayCal[Calendar.MONTH] == startCal[Calendar.MONTH]) {
                            val startDate = startCal[Calendar.DAY_OF_MONTH]
                            for (i in 1 until startDate) {
                                disabledDates.add(CalendarDay.from(todayCal))
                                todayCal.add(Calendar.DATE, 1)
                            }
                        } else {
                            // 예약시작일과 현재 월이 같지 않은 경우
                            for (i in 1..actualMax) {
                                disabledDates.add(CalendarDay.from(todayCal))
                                todayCal.add(Calendar.DATE, 1)
                            }
                        }
                    } else { // 선택일자가 없는 경우 해당 개월 1일~현재 disable

                        // 해당 개월 수 초기화
                        todayCal[Calendar.DAY_OF_MONTH] = 1
                        // Without a start date, the leading grid cells before the 1st are disabled
                        // first. The count is the 1st's DAY_OF_WEEK minus 1, with Sunday as 1; if
                        // the 1st is a Wednesday (4), the three days before it are disabled.
                        val dayOfWeek = todayCal[Calendar.DAY_OF_WEEK]
                        val maxDate = todayCal.getActualMaximum(Calendar.DAY_OF_MONTH)

                        // 이전 일자 disable 설정
                        todayCal.add(Calendar.DATE, -(dayOfWeek - 1))
                        for (i in 1 until dayOfWeek) {
                            disabledDates.add(CalendarDay.from(todayCal))
                            todayCal.add(Calendar.DATE, 1)
                        }

                        // 예약 가능일자 제외 disable 처리
                        for (i in 1..maxDate) {

                            // 현재 일자 이전인 경우 disable 처리
                            if (curCalendar[Calendar.MONTH] >= todayCal[Calendar.MONTH]) {
                                // A day is disabled if it is before curCalendar's day.
                                // curCalendar's own day is also disabled once its hour reaches
                                // showTodayByTimeover.value. Example: on the 15th at hour 18 with
                                // a threshold of 17, days 1 to 15 are disabled; at hour 10, days 1
                                // to 14.
                                if (curCalendar[Calendar.DATE] > todayCal[Calendar.DATE] || (curCalendar[Calendar.HOUR_OF_DAY] >= showTodayByTimeover.value && curCalendar[Calendar.DATE] == todayCal[Calendar.DATE])) {
                                    disabledDates.add(CalendarDay.from(todayCal))
                                }
                            }
                            todayCal.add(Calendar.DATE, 1)
                        }
                    }
                }

                // The second panel first disables the days of its month before the start day, when
                // startDate is in that same MONTH. todayCal begins at the panel's 1st here. When
                // startCurrent is at most 56, it then adds a cutoff span.
                1 -> {
                    //** 2개월
                    disabledDates.clear()

                    // 선택일자
                    if (startDate != null) {

                        // 해당 월 설정
                        todayCal.setTime(curCalendar.getTime())

                        // 예약가능일자
                        val startCal = Calendar.getInstance()
                        startCal.setTime(startDate)

                        // 해당 월과 같을 경우 선택예약시작일 까지 disable 처리
                        if (todayCal[Calendar.MONTH] == startCal[Calendar.MONTH]) {
                            val startDate = startCal[Calendar.DAY_OF_MONTH]
                            for (i in 1 until startDate) {
                                disabledDates.add(CalendarDay.from(todayCal))
                                todayCal.add(Calendar.DATE, 1)
                            }
                        }
                    }
                    // The cutoff is now plus 56 days, plus one more day once the hour threshold is
                    // reached. Days from the cutoff to the end of the cutoff's own month are
                    // disabled, whichever way the year/month test goes. Example: a cutoff on the
                    // 20th of a 30-day month adds 11 days.
                    if (56 >= startCurrent) {
                        // 날짜 설정
                        val limitCal = Calendar.getInstance()
                        limitCal.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime())

                        // 현재일자 설정
                        limitCal.add(Calendar.DAY_OF_YEAR, 56) // 현재 날짜 + 56 (8주)

                        // 예약 시작일자 셋팅
                        if (limitCal[Calendar.HOUR_OF_DAY] >= showTodayByTimeover.value) {
                            limitCal.add(Calendar.DATE, 1)
                        }

                        // Disable
                        val disCal = Calendar.getInstance()

                        // 56일 이후 일자부터 해당 월 말일까지 disable
                        if (limitCal[Calendar.YEAR] <= endDayCalendar.calendar.get(Calendar.YEAR) && limitCal[Calendar.MONTH] < endDayCalendar.calendar.get(Calendar.MONTH)) {
                            disCal.setTime(limitCal.time)
                            for (i in disCal[Calendar.DATE]..limitCal.getActualMaximum(Calendar.DATE)) {
                                disabledDates.add(CalendarDay.from(disCal))
                                disCal.add(Calendar.DATE, 1)
                            }
                        } else {
                            disCal.setTime(limitCal.time)
                            for (i in disCal[Calendar.DATE]..limitCal.getActualMaximum(Calendar.DATE)) {
                                disabledDates.add(CalendarDay.from(disCal))
                                disCal.add(Calendar.DATE, 1)
                            }
                        }
                    }
                }

                // The third panel computes a cutoff: now plus 56 days when startCurrent is at most
                // 56, otherwise now plus startCurrent days, plus one day past the hour threshold
                // either way. If the cutoff's month is before the end month, the whole end month
                // is disabled.
                2 -> {
                    disabledDates.clear()

                    if (56 >= startCurrent) {
                        // 날짜 설정
                        val limitCal = Calendar.getInstance()
                        limitCal.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime())

                        // 현재일자 설정
                        limitCal.add(Calendar.DAY_OF_YEAR, 56) // 현재 날짜 + 56 (8주)

                        // 예약 시작일자 셋팅
                        if (limitCal[Calendar.HOUR_OF_DAY] >= showTodayByTimeover.value) {
                            limitCal.add(Calendar.DATE, 1)
                        }

                        // Disable
                        val disCal = Calendar.getInstance()

                        if (limitCal[Calendar.YEAR] <= endDayCalendar.calendar.get(Calendar.YEAR) && limitCal[Calendar.MONTH] < endDayCalendar.calendar.get(Calendar.MONTH)) {
                            // 마지막 월 전체 disable
                            disCal.setTime(endDayCalendar.calendar.time)
                            disCal[Calendar.DATE] = 1
                            for (i in 1..endDayCalendar.calendar.getActualMaximum(Calendar.DATE)) {
                                disabledDates.add(CalendarDay.from(disCal))
                                disCal.add(Calendar.DATE, 1)
                            }
                        } else {
                            // 56일 이후 일자부터 해당 월 말일까지 disable
                            disCal.setTime(limitCal.time)
                            // The cutoff falls in the end month or later, so days from the cutoff
                            // to the end of the cutoff's month are disabled.
                            for (i in disCal[Calendar.DATE]..limitCal.getActualMaximum(Calendar.DATE)) {
                                disabledDates.add(CalendarDay.from(disCal))
                                disCal.add(Calendar.DATE, 1)
                            }
                        }
                    } else {
                        // Disable
                        val disCal = Calendar.getInstance()

                        // 현재 날짜 + n 일
                        val limitCal = Calendar.getInstance()
                        limitCal.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime())
                        limitCal.add(Calendar.DAY_OF_YEAR, startCurrent)

                        // 예약 시작일자 셋팅
                        if (limitCal[Calendar.HOUR_OF_DAY] >= showTodayByTimeover.value) {
                            limitCal.add(Calendar.DATE, 1)
                        }

                        if (limitCal[Calendar.YEAR] <= endDayCalendar.calendar.get(Calendar.YEAR) && limitCal[Calendar.MONTH] < endDayCalendar.calendar.get(Calendar.MONTH)) {
                            // 마지막 월 전체 disable
                            disCal.setTime(endDayCalendar.calendar.time)
                            disCal[Calendar.DATE] = 1
                            for (i in 1..endDayCalendar.calendar.getActualMaximum(Calendar.DATE)) {
                                disabledDates.add(CalendarDay.from(disCal))
                                disCal.add(Calendar.DATE, 1)
                            }
                        } else {
                            // 예약 가능일 다음날부터 마지막 일자까지 disable
                            disCal.setTime(limitCal.time)
                            // Disabling starts the day after the cutoff and runs to
                            // endDayCalendar's day of month. Example: a cutoff on the 12th and an
                            // end on the 31st disable days 13 to 31, which is 19 days.
                            disCal.add(Calendar.DATE, 1)
                            for (i in disCal[Calendar.DATE]..endDayCalendar.calendar[Calendar.DATE]) {
                                disabledDates.add(CalendarDay.from(disCal))
                                disCal.add(Calendar.DATE, 1)
                            }
                        }
                    }
                }

                else -> {
                    // For positions above 2, the cutoff is now plus startCurrent days, plus one
                    // day once the hour threshold is reached.
                    disabledDates.clear()

                    // 현재 날짜 + n 일
                    val limitCal = Calendar.getInstance()
                    limitCal.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime())
                    limitCal.add(Calendar.DATE, startCurrent)

                    // 예약 시작일자 셋팅
                    if (limitCal[Calendar.HOUR_OF_DAY] >= showTodayByTimeover.value) {
                        limitCal.add(Calendar.DATE, 1)
                    }

                    // Disable
                    val disCal = Calendar.getInstance()
                    val actualMax: Int
                    // If the cutoff month is before the end month, every day of the end month is
                    // disabled. Otherwise days from the day after the cutoff to the end of the
                    // cutoff's month are disabled, and actualMax records that month's length.
                    if (limitCal[Calendar.YEAR] <= endDayCalendar.calendar.get(Calendar.YEAR) && limitCal[Calendar.MONTH] < endDayCalendar.calendar.get(Calendar.MONTH)) {
                        // 마지막 월 전체 disable
                        disCal.setTime(endDayCalendar.calendar.time)
                        disCal[Calendar.DATE] = 1
                        actualMax = endDayCalendar.calendar.getActualMaximum(Calendar.DATE)
                        for (i in 1..actualMax) {
                            disabledDates.add(CalendarDay.from(disCal))
                            disCal.add(Calendar.DATE, 1)
                        }
                    } else {
                        // 예약 가능일 다음날부터 해당 월 말일까지 disable
                        disCal.setTime(limitCal.time)
                        disCal.add(Calendar.DATE, 1)
                        actualMax = limitCal.getActualMaximum(Calendar.DATE)
                        for (i in disCal[Calendar.DATE]..actualMax) {
                            disabledDates.add(CalendarDay.from(disCal))
                            disCal.add(Calendar.DATE, 1)
                        }
                    }

                    // 모든일자가 disable된 경우
                    if (actualMax <= disabledDates.size) {
                        completeDisable?.accept(position)
                    }
                }
            }
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "exception : " + e.message)
        }
    }

    // 여러 달력 중 다른 달력 날짜 해제 . (리턴값). true 면 다른 달력 데이터 해제 완료, false면 선택 불가 또는 이전 date로 해제 완료
    fun unSelectedOtherCalendarView(
        selectedCalendarView: MaterialCalendarView,
        result: Boolean,
        selectedCalDate: CalendarDay,
        cvCalendarList: ArrayList<MaterialCalendarView>,
        selectedDecoratorList: ArrayList<SingleDateDecorator>,
        disabledDatesList: ArrayList<ArrayList<CalendarDay>> // 선택시 disabled 처리 완료된 일자들
    ): Boolean {
        // Decides whether a single-mode pick stands. A date found in any disabled list returns
        // false. When the tapped view holds a selected date, the pick is recorded in its decorator
        // and every other panel's selection is cleared, and true is returned. `result` is returned
        // on any exception. Today's date comes from StaticDataHelper time.
        try {
            val day = Calendar.getInstance()
            val cal = Calendar.getInstance()
            cal.setTimeInMillis(StaticDataHelper.getInstance().getCurrentTime())
            val todayDay = CalendarDay.from(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE])

            // 선택한 달력뷰 index 찾기
            var calIndex = 0
            // Finds the tapped panel's index. If the view is not in the list, index 0 is used.
            for (i in cvCalendarList.indices) {
                if (cvCalendarList[i] == selectedCalendarView) {
                    calIndex = i
                    break
                }
            }

            // 예약 안되는 날짜 일 경우 선택 불가
            for (disabledDays in disabledDatesList) {
                if (disabledDays.contains(selectedCalDate)) {
                    return false
                }
            }

            // 예약 가능한 일자 처리
            val unSelected: Boolean
            if (selectedCalendarView.selectedDate != null) { // 해당 달력에 선택한 날짜가 있는 경우
                selectedDecoratorList[calIndex].setSeletedDated(selectedCalDate)
                for (i in cvCalendarList.indices) {
                    val cv = cvCalendarList[i]

                    // 현재 달력이 아닌 달력 모두 선택해제
                    if (cv != selectedCalendarView) {
                        if (cv.selectedDate == null) {
                            continue
                        }
                        // Each cleared day is reported to its decorator as Saturday, Sunday, and
                        // whether it is today. The today check compares AppUtils.dateToString
                        // output rather than date fields.
                        day.setTime(cv.selectedDate.date)
                        val dayOfWeek = day[Calendar.DAY_OF_WEEK]
                        selectedDecoratorList[i].setUnSeletedDated(
                            cv.selectedDate,
                            dayOfWeek == Calendar.SATURDAY,
                            dayOfWeek == Calendar.SUNDAY,
                            AppUtils.dateToString(todayDay.date) == AppUtils.dateToString(cv.selectedDate.date)
                        )
                        cv.setDateSelected(cv.selectedDate, false)
                        cv.invalidateDecorators()
                    }
                }
                unSelected = true
            } else { // 선택한 달력에 선택한 날짜가 없을 경우 선택한 달력 날짜 해제
                day.setTime(selectedCalendarView.selectedDate.date)
                val dayOfWeek = day[Calendar.DAY_OF_WEEK]
                selectedDecoratorList[calIndex].setUnSeletedDated(
                    selectedCalendarView.selectedDate,
                    dayOfWeek == Calendar.SATURDAY,
                    dayOfWeek == Calendar.SUNDAY,
                    AppUtils.dateToString(todayDay.date) == AppUtils.dateToString(selectedCalendarView.selectedDate.date)
                )
                selectedCalendarView.setDateSelected(selectedCalendarView.selectedDate, false)
                unSelected = false
            }
            // Redraws the tapped view. Other panels were already invalidated inside the loop.
            selectedCalendarView.invalidateDecorators()
            return unSelected
        } catch (e: Exception) {
            return result
        }
    }

}

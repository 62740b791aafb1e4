/*
 * Shows a popup of stacked month calendars for picking a single day within weekDayCount days from
 * the current time, and passes the chosen CalendarDay to the caller's Consumer.
 * showWeekCalendarPopup dismisses any popup still held in the shared popupWindow field and
 * inflates a new one. It then has setWeekCalendarPopup build it and shows it. setWeekCalendarPopup
 * matches the number of calendars to the month span, hands them to CalendarHelper, and hides any
 * calendar whose index CalendarHelper reports. Both methods swallow exceptions, so a failure
 * leaves the popup unshown or only partly set up.
 */
package com.telrerex.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.resources.R
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import java.util.Date
import io.reactivex.functions.Consumer

object PopupCalendarHelper {
    val TAG = "PopupCalendarHelper"
    /**
     * One popup is shared across calls; each new call replaces it.
     */
    var popupWindow: PopupWindow? = null

    @JvmStatic
    fun showWeekCalendarPopup(
        act: BaseActivity?,
        defaultSelectedDate: Date?,
        weekDayCount: Int = 56,
        showTodayByTimeover: SHOW_TODAY_BY_TIMEOVER = SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY,
        selectCallBack: Consumer<CalendarDay>
    ) {
        // With a null activity nothing is shown and selectCallBack is never called.
        if (act != null) {
            try {
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                }
                // The field is reassigned before setup, so setup and showPopup work on the new
                // window.
                popupWindow = PopupHelper.createCustomPopup(act.layoutInflater, R.layout.popup_week_calendar)
                setWeekCalendarPopup(act, popupWindow, showTodayByTimeover, defaultSelectedDate, weekDayCount, selectCallBack)
                PopupHelper.showPopup(popupWindow)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 기간이 1달 이하면 세 번째 달력을 숨기고, 3달 이상이면 (개월 차 - 2)개의 달력을 추가한다.
     */
    fun setWeekCalendarPopup(
        act: BaseActivity,
        popupWindow: PopupWindow?,
        showTodayByTimeover: SHOW_TODAY_BY_TIMEOVER = SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY,
        defaultSelectedDate: Date?,
        weekDayCount: Int,
        selectCallBack: Consumer<CalendarDay>
    ) {
        if (popupWindow == null) return
        try {
            // The three lists are index-aligned: entry i of each belongs to the same month, and
            // added months are appended at the same index in all three.
            val calendarViewList = ArrayList<MaterialCalendarView>()
            calendarViewList.add(popupWindow.contentView.findViewById(R.id.cv_calendar1))
            calendarViewList.add(popupWindow.contentView.findViewById(R.id.cv_calendar2))
            calendarViewList.add(popupWindow.contentView.findViewById(R.id.cv_calendar3))

            val tvMonthViewList = ArrayList<TextView>()
            tvMonthViewList.add(popupWindow.contentView.findViewById(R.id.tv_month1))
            tvMonthViewList.add(popupWindow.contentView.findViewById(R.id.tv_month2))
            tvMonthViewList.add(popupWindow.contentView.findViewById(R.id.tv_month3))

            val ivLineList = ArrayList<ImageView>()
            ivLineList.add(popupWindow.contentView.findViewById(R.id.iv_line1))
            ivLineList.add(popupWindow.contentView.findViewById(R.id.iv_line2))
            ivLineList.add(popupWindow.contentView.findViewById(R.id.iv_line3))

            val ll_add_calendar = popupWindow.contentView.findViewById<LinearLayout>(R.id.ll_add_calendar)
            val newCal = Calendar.getInstance()

            newCal.timeInMillis = StaticDataHelper.getInstance().getCurrentTime()
            val currYear = newCal[Calendar.YEAR]
            val currMonth = newCal[Calendar.MONTH]
            newCal.add(Calendar.DATE, weekDayCount)
            // Counts calendar-month boundaries crossed, not elapsed months. Example: Nov 20 (MONTH
            // 10) plus 56 days gives Jan 15 next year (MONTH 0), so monthDiff = 1*12 + 0 - 10 = 2
            // and the three layout calendars are used as they are.
            val monthDiff = (newCal[Calendar.YEAR] - currYear) * 12 + newCal[Calendar.MONTH] - currMonth
            // A span within one or two months needs only two calendars.
            if (monthDiff <= 1) {
                calendarViewList[2].visibility = View.GONE
                tvMonthViewList[2].visibility = View.GONE
                ivLineList[2].visibility = View.GONE
            } else if (monthDiff >= 3) {
                // Adds monthDiff - 2 views so there are monthDiff + 1 calendars in all. Example:
                // monthDiff 4 runs i over 0..1, adding two to the three for five months.
                for (i in 0..monthDiff - 3) {
                    val mInflater = LayoutInflater.from(act)
                    val addView: View = mInflater.inflate(R.layout.layout_calendar_vertical, null, false)

                    val tvMonth: TextView = addView.findViewById(R.id.tv_month)
                    val calendarView: MaterialCalendarView = addView.findViewById(R.id.cv_calendar)
                    val ivLine: ImageView = addView.findViewById(R.id.iv_line)
                    calendarViewList.add(calendarView)
                    tvMonthViewList.add(tvMonth)
                    ivLineList.add(ivLine)
                    ll_add_calendar.addView(addView)
                }
            }
            // On selection the popup is dismissed before the caller's callback runs. The second
            // lambda receives an index to hide, and indexes past the list are ignored.
            CalendarHelper.initSingleCalendarView(calendarViewList, tvMonthViewList, null, weekDayCount, showTodayByTimeover, defaultSelectedDate, { date ->
                popupWindow.dismiss()
                selectCallBack.accept(date as CalendarDay)
            }, { index -> val removeIndex = index as Int
                val originalCount = calendarViewList.size
                if (originalCount > removeIndex) {
                    calendarViewList[removeIndex].visibility = View.GONE
                    tvMonthViewList[removeIndex].visibility = View.GONE
                    ivLineList[removeIndex].visibility = View.GONE
                }
            })

            // Scrolls the popup to the month of defaultSelectedDate.
            CalendarHelper.setSelectedScroll(popupWindow, tvMonthViewList, defaultSelectedDate)
            (popupWindow.contentView.findViewById<View>(R.id.popup_default_ok_btn) as TextView).setOnClickListener { view: View ->
                popupWindow.dismiss()
            }
            // Focus is enabled only after the content is built; update() applies it to a window
            // already on screen.
            popupWindow.isFocusable = true
            popupWindow.update()
        } catch (e: Exception) {
        }
    }
}

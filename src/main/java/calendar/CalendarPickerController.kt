/*
 * Backs a date-picker dialog that shows a scrolling list of month calendars in which one day can
 * be chosen. setBeginEnd fills the disabled days outside a window around today and publishes the
 * months spanning that window to vBindList. initView attaches the adapter, and initDataRV then
 * feeds each published month list into it and scrolls to focusMonthIndex. Day selections land in
 * selectedDateList and toggle vBindConfirmEnable, while the confirm button raises vEventConfirmOF.
 * setFocusDate has to run before setBeginEnd for the preselected month to get focus.
 */
package calendar

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.telrerex.base.StableViewModel
import com.telrerex.helper.CalendarHelper
import com.telrerex.helper.ItemSpacingDecoration
import com.dramedex.tf1.telrerex.data.model.calendar.CalendarPickerMonth
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import golf.adapter.CalendarPickerAdapter
import java.util.Calendar
import java.util.Date
import app.binding.DataRecyclerInitializer
import app.binding.ViewInitializer

class CalendarPickerController(val dialog: AlertDialog) : StableViewModel() {
    /**
     * Held from initView so refrashCalendarViews can rebind every month after a selection change.
     */
    var recyclerView: RecyclerView? = null

    val disableDateList = arrayListOf<CalendarDay>()
    val selectedDateList = arrayListOf<CalendarDay>()
    /**
     * Index into vBindList of the month holding the latest selected date; stays 0 when nothing is
     * selected.
     */
    var focusMonthIndex: Int = 0
    val vBindList = MutableLiveData<List<CalendarPickerMonth>>()
    val vBindConfirmEnable = MutableLiveData<Boolean>(false)
    /**
     * Becomes true only through the confirm button; nothing here sets it back to false.
     */
    val vEventConfirmOF = ObservableField<Boolean>(false)
    /**
     * Returns the same list instance, not a copy, so days added by setBeginEnd or addDisableDates
     * show up here.
     */
    val disabledays: ArrayList<CalendarDay>
        get() = disableDateList

    /**
     * Both arguments count days from now, startDay backwards and endDay forwards.
     */
    fun setBeginEnd(startDay: Int = 30, endDay: Int = 30) {
        try {
            //-- 시작날짜 계산을 위한 초기화...
            val cal_begin = Calendar.getInstance()
            cal_begin.add(Calendar.DAY_OF_YEAR, startDay * -1)
            val begin = CalendarDay.from(cal_begin.time)
            val beginYear = cal_begin.get(Calendar.YEAR)
            val beginMonth = cal_begin.get(Calendar.MONTH)

            //-- 끝날짜 계산을 위한 초기화...
            val cal_end = Calendar.getInstance()
            cal_end.add(Calendar.DAY_OF_YEAR, endDay)
            val end = CalendarDay.from(cal_end.time)
            val endYear = cal_end.get(Calendar.YEAR)
            val endMonth = cal_end.get(Calendar.MONTH)

            //-- 전체 월 계산...
            val cal_total = Calendar.getInstance()
            // Starting on the 1st of the begin month means days before begin in that month are
            // walked and disabled too.
            cal_total.set(beginYear, beginMonth, 1)

            //-- 비교 날짜 범위를 추출하기위한 말일 계산...
            val cal_lastDay = Calendar.getInstance()
            cal_lastDay!!.set(endYear, endMonth, cal_end.getActualMaximum(Calendar.DAY_OF_MONTH))
            //-- 연도가 바뀌어도 맞도록 실제 일수 차이로 계산...
            var count = (startDay + endDay) + (Math.round(
                (cal_lastDay!!.timeInMillis - cal_total!!.timeInMillis) / 86_400_000.0
            ).toInt() + 1)
            // With the defaults and today Mar 15 of a common year, begin is Feb 13 and end Apr 14;
            // Feb 1 to Apr 30 spans 88 days, so count is 60 + 89 = 149. The walk therefore runs
            // past Apr 30, and every extra day lies after end and is disabled as well.
            for (i in 0 until count) {
                var day = CalendarDay.from(cal_total!!.time)
                if (day.isBefore(begin) || day.isAfter(end)) {
                    disableDateList!!.add(day)

                }
                cal_total!!.add(Calendar.DAY_OF_YEAR, 1)
            }
            //-- 시작 달부터 끝 달까지 월 목록 생성.
            var cal_begin_monthText = Calendar.getInstance()
            cal_begin_monthText.time = cal_begin.time
            cal_begin_monthText.set(Calendar.DAY_OF_MONTH, 1)
            var cal_end_monthText = Calendar.getInstance()
            cal_end_monthText.time = cal_end.time
            cal_end_monthText.set(Calendar.DAY_OF_MONTH, 1)
            // This is the 1st of the month after end, used as an exclusive limit. For example,
            // begin Jan 15 and end Mar 10 give a limit of Apr 1, so the cursor visits Jan, Feb and
            // Mar and stops at Apr 1.
            cal_end_monthText.add(Calendar.MONTH, 1)
            var endLimitDay = CalendarDay.from(cal_end_monthText.time)
            val mList = ArrayList<CalendarPickerMonth>()
            while (endLimitDay.isAfter(CalendarDay.from(cal_begin_monthText.time))) {
                val year = cal_begin_monthText.get(Calendar.YEAR)
                val month = cal_begin_monthText.get(Calendar.MONTH)
                // The month stays 0-based as Calendar returns it, while its label is shown 1-based
                // with a Korean suffix.
                mList.add(
                    CalendarPickerMonth(
                        year, year.toString() + "년", month, (month + 1).toString() + "월"
                    )
                )
                cal_begin_monthText.add(Calendar.MONTH, 1)
            }
            vBindList.value = mList
            // Only the last selected date decides the focus, and when months repeat the loop keeps
            // the last matching index.
            if (selectedDateList != null && !selectedDateList!!.isEmpty()) {
                for (i in vBindList.value!!.indices) {
                    val m = vBindList.value!![i]
                    if (m.month == selectedDateList!![selectedDateList!!.size - 1].month &&
                        m.year == selectedDateList!![selectedDateList!!.size - 1].year
                    ) {
                        focusMonthIndex = i
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    val initView: ViewInitializer = ViewInitializer { view ->
        (view as RecyclerView).let {
            recyclerView = it
            recyclerView!!.run {
                // The adapter is given this controller, and initDataRV casts it back, so initView
                // must run first.
                adapter = CalendarPickerAdapter(this@CalendarPickerController)
                layoutManager = LinearLayoutManager(recyclerView!!.context)
                addItemDecoration(ItemSpacingDecoration(0, 0, 0, 4))
            }
        }
    }
    val initDataRV: DataRecyclerInitializer =
        DataRecyclerInitializer { recyclerView: RecyclerView ->
            vBindList.observeForever { t: List<CalendarPickerMonth>? ->
                t?.let {
                    val calendarPickerAdapter =
                        recyclerView.adapter as CalendarPickerAdapter
                    calendarPickerAdapter.updateItems(t)
                    recyclerView.scrollToPosition(focusMonthIndex)
                }
            }
        }

    fun onClickDialog(view: View) {
        when (view.id) {
            ViewIds.iv_close_button -> {
                // cancel leaves vEventConfirmOF false, which lets callers tell closing apart from
                // confirming.
                dialog.cancel()
            }
            ViewIds.txt_confirm -> {
                // Set before dismiss so anything reacting to the dismissal already sees the
                // confirmation.
                vEventConfirmOF.set(true)
                dialog.dismiss()
            }
        }
    }

    fun configuration(calendarView: MaterialCalendarView) {
        calendarView.run {
            setLeftArrowMask(null)
            setRightArrowMask(null)
            selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
            setTopbarVisible(false)
        }
    }

    fun getHolidays(calendarView: MaterialCalendarView): ArrayList<CalendarDay>? {
        return CalendarHelper.getHolidays(calendarView)
    }

    /**
     * Appends without dropping duplicates, next to the days setBeginEnd added.
     */
    fun addDisableDates(disableDates: List<CalendarDay>) {
        disableDateList!!.addAll(disableDates)
    }

    fun refrashCalendarViews() {
        try {
            recyclerView?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val onDateSelected: OnDateSelectedListener = OnDateSelectedListener { widget, date, selected ->
        if (selected) {
            // Clearing first keeps at most one selected day across the whole month list.
            selectedDateList.clear()
            selectedDateList.add(date)
            vBindConfirmEnable.value = true
        } else if (selectedDateList == null || selectedDateList!!.isEmpty()) {
            vBindConfirmEnable.value = false
        }
        // Rebinds all month items so each one reflects the updated selectedDateList.
        refrashCalendarViews()
    }

    fun setFocusDate(date: Date?) {
        date?.let {
            // Adds without clearing, and a null date changes nothing; called before setBeginEnd,
            // this date's month becomes focusMonthIndex.
            selectedDateList.add(CalendarDay.from(date))
            vBindConfirmEnable.value = true
        }
    }

}

/*
 * Embeds a view-based horizontal week calendar in Compose and keeps its month title in step with
 * the chosen or visible date. AndroidView inflates the data-binding layout once in its factory,
 * where bindCalendar wires the month-title click, date-change and scroll listeners and sets the
 * first focus date. Each user date choice, whether from the strip or from the popup opened by the
 * month title, reaches the caller through a Consumer that forwards to onDateChanged. On
 * recomposition the update block pushes the state's date back into the view only when it differs
 * from the view's current focus.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import app.resources.R
import app.databinding.VxCalendarHorizontalBinding
import com.telrerex.helper.PopupCalendarHelper
import com.dramedex.tf1.telrerex.view.ObservableItem
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.prolificinteractive.materialcalendarview.CalendarDay
import app.joinlist.JoinListState
import app.adapter.ObservableItemList
import app.util.AppUtils
import java.util.Date

@Composable
fun UIJoinListHzCalendar(
    uiState: JoinListState,
    onDateChanged: ((Date) -> Unit)?
) {
    // The factory runs once per created view, while update runs again on recompositions, so
    // listeners are attached only here. The layout is inflated with no parent and not attached, so
    // AndroidView takes the returned root.
    AndroidView(factory = { frameLout ->
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(frameLout),
            R.layout.layout_vxcalendar_horizontal,
            null, false
        ) as VxCalendarHorizontalBinding
        bindCalendar(uiState, binding) { onDateChanged?.invoke(it) }
        binding.root
    }, modifier = Modifier
        .fillMaxWidth()
        .height(58.dp), update = { frameLout ->
        try {
            val calTitleTextView = frameLout.findViewById<TextView>(R.id.tv_month)
            val calendarView = frameLout.findViewById<VXCalendarDayAndWeek>(R.id.vx_weekcalendar_view)
            // Comparing the focused date string with the state's string skips setFocus and the
            // title rewrite when the view already shows that date, including right after the user
            // picked it.
            if (calendarView.focusDateStr != uiState.searchCondition.date) {
                calendarView.setFocus(uiState.searchCondition.date)
                calTitleTextView.text = AppUtils.getMonthDay(
                    uiState.searchCondition.date, "yyyyMMdd"
                )
            }
        } catch (e: Exception) {
        }
    })
}

@Preview
@Composable
fun UISearchResultHzCalendarPreview() {
    UIJoinListHzCalendar(JoinListState(), null)
}

private fun bindCalendar(
    uiState: JoinListState,
    binding: VxCalendarHorizontalBinding,
    refreshConsumer: Consumer<Date>
) {
    binding.clMonth.setOnClickListener { view ->
        onMonthClick(
            uiState,
            binding,
            refreshConsumer,
            view
        )
    }
    binding.vxWeekcalendarView.setDateChangedListener { date ->
        onDateChanged(
            refreshConsumer,
            binding,
            date
        )
    }
    binding.vxWeekcalendarView.setScrollChangedListener { view, recyclerView, scrollDirection ->
        onScrollChanged(
            binding,
            view,
            recyclerView,
            scrollDirection
        )
    }
    // The calendar's own main focus date is kept unless the state holds a non-empty date string
    // that differs from it. A null or empty state date leaves the default in place.
    var focusDate = binding.vxWeekcalendarView.mainFocusDate
    if (uiState.searchCondition.date?.isNotEmpty() == true) {
        val strFocusDate = uiState.searchCondition.date
        val strMainDate = AppUtils.dateToString(binding.vxWeekcalendarView.mainFocusDate)

        if (strFocusDate != strMainDate) {
            focusDate = AppUtils.stringToDate(uiState.searchCondition.date)
        }
    }

    // The title is derived from the same resolved focusDate that init receives, so both start on
    // the same month.
    binding.tvMonth.text = AppUtils.getMonthDay(AppUtils.dateToString(focusDate), "yyyyMMdd")

    binding.vxWeekcalendarView.init(
        focusDate,
        56,
        VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY
    )
}

private fun onMonthClick(
    uiState: JoinListState,
    binding: VxCalendarHorizontalBinding,
    refreshConsumer: Consumer<Date>,
    view: View
) {
    // The popup opens on the strip's current focus date, and a picked day goes to
    // onCalendarDaySelected.
    PopupCalendarHelper.showWeekCalendarPopup(
        uiState.act,
        binding.vxWeekcalendarView.focusDate,
        56,
        VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY
    ) { day -> onCalendarDaySelected(binding, refreshConsumer, day) }
}

private fun onCalendarDaySelected(
    binding: VxCalendarHorizontalBinding,
    refreshConsumer: Consumer<Date>,
    day: CalendarDay
) {
    // The view and title are updated before the consumer is told, so the caller's callback runs
    // after the strip already shows the new day.
    binding.vxWeekcalendarView.setLeftFocus(day.date)
    binding.tvMonth.text = AppUtils.getMonthDay(
        AppUtils.dateToString(day.date), "yyyyMMdd"
    )


    refreshConsumer.accept(day.date)
}

private fun onDateChanged(
    refreshConsumer: Consumer<Date>,
    binding: VxCalendarHorizontalBinding,
    date: Date
) {
    // Unlike the popup path, the caller is notified here before the title is updated.
    refreshConsumer.accept(date)
    binding.tvMonth.text = AppUtils.getMonthDay(
        AppUtils.dateToString(date), "yyyyMMdd"
    )
}

private fun onScrollChanged(
    binding: VxCalendarHorizontalBinding,
    arrayList: ObservableItemList,
    recyclerView: RecyclerView,
    scrollDirection: Int
) {
    // Only scroll directions 0 and 1 update the title. Any other value leaves it unchanged.
    if (scrollDirection == 0 || scrollDirection == 1) {

        try {
            val layoutManager = recyclerView.layoutManager as VXFixColumnLayoutManager
            // A first visible position of 0 or below, such as -1 when no row is laid out, is
            // clamped to index 0. The title then shows the month of that item. A failed cast or a
            // bad index is caught and leaves the title as it was.
            val dateItem = arrayList.arrayList[if (layoutManager.findFirstVisibleItemPosition() <= 0) 0
            else layoutManager.findFirstVisibleItemPosition()] as ObservableItem<Date>

            binding.tvMonth.text = AppUtils.getMonthDay(
                AppUtils.dateToString(dateItem.content as Date), "yyyyMMdd"
            )

        } catch (e: java.lang.Exception) {
        }
    }
}

/*
 * Embeds a horizontal week calendar, inflated through data binding, in Compose and reports the
 * dates the user picks to the caller. The factory inflates the layout once and hands the binding
 * to bindCalendar. bindCalendar attaches a popup on the month header, a date-changed listener and
 * a scroll listener, then starts the calendar on the state's date. Each date change updates the
 * month label, passes the date to the callback and logs an analytics event chosen by search type
 * and list type. On recomposition, update moves the focus to the state's condition date whenever
 * the two differ.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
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
import app.search.state.SearchResultState
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import app.databinding.VxCalendarHorizontalBinding
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PopupCalendarHelper
import com.dramedex.tf1.telrerex.view.ObservableItem
import com.dramedex.tf1.telrerex.view.custom.VXFixColumnLayoutManager
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import java.util.Date

/**
 * AndroidView runs the factory once per view, so the listeners keep the uiState and callback from
 * the first composition. Later state reaches the view only through update.
 */
@Composable
fun UISearchResultHzCalendar(
    uiState: SearchResultState,
    onDateSelected: ((Date) -> Unit)?
) {
    // Adds view to Compose
    AndroidView(
        factory = { context ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.layout_vxcalendar_horizontal,
                null,
                false
            ) as VxCalendarHorizontalBinding

            bindCalendar(uiState, binding) {
                // When onDateSelected is null, as in the preview, selections are not reported, but
                // the label still changes and the event is still logged.
                onDateSelected?.invoke(it)
            }

            binding.root
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        update = {
            // Keeps the week calendar focused on the condition's date
            try {
                // update receives only the root view, not the binding, so the views are looked up
                // by id.
                val tvMonth = it.findViewById<TextView>(R.id.tv_month)
                val vxWeekCalendarView = it.findViewById<VXCalendarDayAndWeek>(R.id.vx_weekcalendar_view)

                // Comparing the focus date string with condition.date stops every recomposition
                // from refocusing the calendar. Any exception in this block is swallowed, and the
                // calendar then stays as it was.
                if (vxWeekCalendarView.focusDateStr != uiState.condition.date) {
                    vxWeekCalendarView.setFocus(uiState.condition.date)
                    // The month label is formatted from condition.date, read in the yyyyMMdd
                    // pattern.
                    tvMonth.text = AppUtils.getMonthDay(uiState.condition.date, "yyyyMMdd")
                }
            } catch (ex: Exception) {
            }
        }
    )
}

/**
 * Renders the calendar with a default state and no callback, at the same 58dp height the
 * composable uses.
 */
@Preview(widthDp = 480, heightDp = 58)
@Composable
fun UISearchResultHzCalendarPreview() {
    UISearchResultHzCalendar(
        SearchResultState(),
        null
    )
}

/**
 * Attaches all listeners first, then picks the start date and calls init. Every date change leaves
 * this function only through refreshConsumer.
 */
@SuppressLint("SetTextI18n")
private fun bindCalendar(
    uiState: SearchResultState,
    bindingVxCalendar: VxCalendarHorizontalBinding,
    refreshConsumer: Consumer<Date>
) {
    // A tap on the month header opens a popup week calendar that starts at the current focus date.
    // Picking a day moves the left focus, updates the label, reports the date and logs it.
    bindingVxCalendar.clMonth.setOnClickListener { v ->
        PopupCalendarHelper.showWeekCalendarPopup(
            uiState.act,
            bindingVxCalendar.vxWeekcalendarView.focusDate,
            56,
            VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY
        ) { selectedDay ->
            bindingVxCalendar.vxWeekcalendarView.setLeftFocus(selectedDay.date)
            bindingVxCalendar.tvMonth.text = AppUtils.getMonthDay(
                AppUtils.dateToString(selectedDay.date),
                "yyyyMMdd"
            )
            refreshConsumer.accept(selectedDay.date)
            LogHelper.getInstance().logSearchResultS3_date_tap(AppUtils.dateToString(selectedDay.date), false)
        }

        // The tap event depends on two checks, NEAR or another search type and TEE_TIME_LIST or
        // another list type, which gives four possible events.
        if (uiState.condition.searchType == SearchCondition.eSearchType.NEAR.value) {
            if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
                LogHelper.getInstance().log_searchresult_ArealistTee_calender_tap()
            } else {
                LogHelper.getInstance().log_searchresult_Arealist_calender_tap()
            }
        } else {
            if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
                LogHelper.getInstance().log_searchresult_Teelist_calender_tap()
            } else {
                LogHelper.getInstance().log_searchresult_list_calender_tap()
            }
        }
    }
    // The date is reported before the label is updated. NEAR searches log only the date. REGION
    // searches and all other types split by list type and also log the day of the week.
    bindingVxCalendar.vxWeekcalendarView.setDateChangedListener { focusDate ->
        refreshConsumer.accept(focusDate)
        bindingVxCalendar.tvMonth.text = AppUtils.getMonthDay(
            AppUtils.dateToString(focusDate),
            "yyyyMMdd"
        )
        if (uiState.condition.searchType == SearchCondition.eSearchType.NEAR.value) {
            LogHelper.getInstance()
                .setLog(
                    LogHelper.EventName.searchresult_Nearlist_date_tap.name,
                    "date",
                    AppUtils.dateToString(focusDate)
                )
        } else if (uiState.condition.searchType == SearchCondition.eSearchType.REGION.value) {
            if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
                LogHelper.getInstance()
                    .log_searchresult_ArealistTee_date_tap(
                        AppUtils.dateToString(focusDate),
                        VXCalendarDayAndWeek.getDayOfTheWeek(focusDate)
                    )
            } else {
                LogHelper.getInstance()
                    .log_searchresult_Arealist_date_tap(
                        AppUtils.dateToString(focusDate),
                        VXCalendarDayAndWeek.getDayOfTheWeek(focusDate)
                    )
            }
        } else {
            if (uiState.listType == SearchResultListType.TEE_TIME_LIST) {
                LogHelper.getInstance()
                    .log_searchresult_Teelist_date_tap(
                        AppUtils.dateToString(focusDate),
                        VXCalendarDayAndWeek.getDayOfTheWeek(focusDate)
                    )
            } else {
                LogHelper.getInstance()
                    .log_searchresult_list_date_tap(
                        AppUtils.dateToString(focusDate),
                        VXCalendarDayAndWeek.getDayOfTheWeek(focusDate)
                    )
            }
        }
    }

    // Shows the month of the first visible day while scrolling
    bindingVxCalendar.vxWeekcalendarView.setScrollChangedListener { items, recyclerView, state ->
        if (state == RecyclerView.SCROLL_STATE_IDLE || state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // On idle or drag, the label follows the first visible item. A position of -1, meaning
            // nothing is visible, is clamped to index 0. Any failed cast or lookup is swallowed,
            // and the label then stays as it was.
            try {
                val actLayoutManager =
                    (recyclerView.layoutManager as VXFixColumnLayoutManager)
                var firstDate =
                    items.arrayList.get((if (actLayoutManager.findFirstVisibleItemPosition() <= 0) 0 else actLayoutManager.findFirstVisibleItemPosition())) as ObservableItem<Date>
                bindingVxCalendar.tvMonth.text = AppUtils.getMonthDay(
                        AppUtils.dateToString(firstDate.getContent() as Date),
                    "yyyyMMdd"
                )
            } catch (ex: java.lang.Exception) {
            }
        }
    }

    // The calendar starts at the view's main focus date unless condition.date is non-empty and
    // differs from it. For example, a null or empty condition date keeps the main focus date.
    var date = bindingVxCalendar.vxWeekcalendarView.mainFocusDate

    if (uiState.condition.date?.isNotEmpty() == true && uiState.condition.date != AppUtils.dateToString(
            bindingVxCalendar.vxWeekcalendarView.getMainFocusDate()
        )
    ) {
        date = AppUtils.stringToDate(uiState.condition.date)
    }

    // The label is set from the chosen start date before init runs.
    bindingVxCalendar.tvMonth.text = AppUtils.getMonthDay(
        AppUtils.dateToString(date),
        "yyyyMMdd"
    )
    // init takes the same 56 and ALWAY_SHOW_TODAY arguments that the popup uses.
    bindingVxCalendar.vxWeekcalendarView.init(
        date,
        56,
        VXCalendarDayAndWeek.SHOW_TODAY_BY_TIMEOVER.ALWAY_SHOW_TODAY
    )
}

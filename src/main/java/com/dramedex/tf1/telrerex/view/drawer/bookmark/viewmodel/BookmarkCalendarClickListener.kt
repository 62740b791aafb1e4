/*
 * Handles clicks on the bookmark screen's month header by opening a week-calendar popup. When a
 * day is picked, it moves the week calendar's focus, rewrites the month label and refreshes the
 * fragment's data. Everything is reached through act.mBookmarkGfFragment, so that fragment and its
 * binding must exist before a click arrives.
 */
package com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel

import android.view.View
import app.resources.R
import app.util.AppUtils
import com.telrerex.base.BaseViewModel2
import com.telrerex.helper.PopupCalendarHelper
import com.dramedex.tf1.telrerex.view.drawer.bookmark.BookmarkActivity
import com.prolificinteractive.materialcalendarview.CalendarDay

class BookmarkCalendarClickListener(val act: BookmarkActivity): BaseViewModel2(act.applicationContext) {
    override fun onClick(v: View) {
        super.onClick(v)

        val id = v.id
        when(id) {
            // All three header views share one action, so a tap anywhere on the month area opens
            // the popup seeded with the fragment's current calendarDate.
            R.id.cl_month,R.id.tv_month,R.id.iv_arrow -> {

                // the fourth parameter keeps its default value
                PopupCalendarHelper.showWeekCalendarPopup(
                    act,
                    act.mBookmarkGfFragment.calendarDate,
                    56
                ) { updateCalendarDate(it) }
            }

            else -> Unit
        }
    }

    /**
     * Popup callback. The label text comes from the picked date, formatted first as a yyyyMMdd
     * string, and refreshData runs only after the view focus and label are updated.
     */
    private fun updateCalendarDate(day: CalendarDay) {
        act.mBookmarkGfFragment.binding.vxWeekcalendarView.setLeftFocus(day.date)
        act.mBookmarkGfFragment.binding.tvMonth.text = AppUtils.getMonthDay(AppUtils.dateToString(day.date), "yyyyMMdd")
        act.mBookmarkGfFragment.refreshData()
    }
}

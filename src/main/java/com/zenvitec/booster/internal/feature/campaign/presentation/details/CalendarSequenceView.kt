/*
 * Shows a horizontally paged list of months for one Calendar, with a month title, legend swatches,
 * description text and previous and next buttons. renderView is the entry point. It builds one
 * Calendar copy per month from startDate to endDate, or to today when endDate is null, and gives
 * them to a CalendarSequenceAdapter. Then it jumps to today's month and tints the buttons. After
 * that, a scroll listener and the click handlers keep the title and tints in step with the visible
 * month.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.zenvitec.booster.R as AppResources
import com.zenvitec.booster.databinding.BstCalendarSequenceViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription

internal class CalendarSequenceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = BstCalendarSequenceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val backgroundColor = ContextCompat.getColor(context, AppResources.color.bst_background_default)

    private fun buildMonthList(
        calendar: Calendar
    ): List<Calendar> {

        val monthList = mutableListOf<Calendar>()

        // Without an endDate, the list runs up to today's month.
        val endDate = calendar.endDate ?: calendar.today
        // Months are counted as year * 12 + month; a remainder of 0 is December of the previous year
        var startYearMonth = calendar.startDate.year * 12 + calendar.startDate.month
        val endYearMonth = endDate.year * 12 + endDate.month
        // If the start month is after the end month, the list stays empty.
        val compareStartDate = startYearMonth <= endYearMonth

        while (compareStartDate && startYearMonth <= endYearMonth) {
            val month = startYearMonth % 12
            // Example: November 2023 gives 24287, so month 11 of 2023. December 2023 gives 24288
            // with remainder 0, so it becomes month 12 of 2024 minus 1. November 2023 through
            // February 2024 yields four entries.
            val year = if (month == 0) startYearMonth / 12 - 1 else startYearMonth / 12

            monthList.add(
                calendar.copy(
                    month = if (month == 0) 12 else month,
                    year = year
                )
            )
            startYearMonth += 1
        }
        return monthList
    }

    private fun updateLegendColors(color: Int) {
        val todayDrawable = binding.todayLegendView.background as GradientDrawable
        // The today swatch is an outline on the page background, and the attendance swatch below
        // is filled and outlined in the same colour.
        todayDrawable.setStroke(3, color)
        todayDrawable.setColor(backgroundColor)

        val attendanceDrawable = binding.attendanceLegendView.background as GradientDrawable
        attendanceDrawable.setColor(color)
        attendanceDrawable.setStroke(3, color)
    }

    private fun updateNavigationButtons(color: Int, calendar: Calendar) {
        // The previous button only looks disabled at the first month, because its listener is
        // still set and onPreviousClick stops at position 0.
        if (getTodayIndex(calendar) != 0) {
            binding.previousMonthButton.setColorFilter(color)
        } else {
            binding.previousMonthButton.setColorFilter(ContextCompat.getColor(context, AppResources.color.bst_text_disabled))
        }
        binding.previousMonthButton.setOnClickListener { onPreviousClick(it) }

        // This reads the adapter that setupCalendarList attaches, so renderView must call that
        // method first.
        if (binding.calendarRecyclerView.adapter?.itemCount != null && getTodayIndex(calendar) == binding.calendarRecyclerView.adapter!!.itemCount - 1) {
            binding.nextMonthButton.setColorFilter(ContextCompat.getColor(context, AppResources.color.bst_text_disabled))
        } else {
            binding.nextMonthButton.setColorFilter(color)
        }
        binding.nextMonthButton.setOnClickListener { onNextClick(it) }
    }

    private fun setupCalendarList(calendar: Calendar, primaryColor: Int, secondPrimaryColor: Int) {
        val monthList = buildMonthList(calendar)
        // With a single month both buttons are hidden, and nothing here shows them again.
        if (monthList.size == 1) {
            binding.previousMonthButton.visibility = View.GONE
            binding.nextMonthButton.visibility = View.GONE
        }

        val calendarSequenceAdapter = CalendarSequenceAdapter(primaryColor, secondPrimaryColor)
        binding.calendarRecyclerView.adapter = calendarSequenceAdapter
        calendarSequenceAdapter.submitList(monthList)

        // The list opens on today's month, using its month offset from startDate as the position.
        binding.calendarRecyclerView.scrollToPosition(getTodayIndex(calendar))

        binding.calendarRecyclerView.addOnScrollListener(object:
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This acts only once scrolling stops, so the title and tints follow the page the
                // snap helper settled on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = binding.calendarRecyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // NO_POSITION means no item is laid out yet, so nothing is updated.
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return
                    binding.monthTextView.text = context.getString(AppResources.string.bst_calendar_month_format, monthList[firstVisibleItemPosition].month.toString())

                    if (firstVisibleItemPosition == 0) {
                        binding.previousMonthButton.setColorFilter(ContextCompat.getColor(context, AppResources.color.bst_text_disabled))
                    } else {
                        binding.previousMonthButton.setColorFilter(primaryColor)
                    }

                    if (firstVisibleItemPosition == monthList.size - 1) {
                        binding.nextMonthButton.setColorFilter(ContextCompat.getColor(context, AppResources.color.bst_text_disabled))
                    } else {
                        binding.nextMonthButton.setColorFilter(primaryColor)
                    }
                }
            }
        })
    }

    private fun bindDescription(descriptions: CalendarDescription, trailingDescriptionColor: Int) {
        binding.leadingDescriptionTextView.text = descriptions.leadingText
        binding.trailingDescriptionTextView.text = descriptions.trailingText
        binding.trailingDescriptionTextView.setTextColor(trailingDescriptionColor)
    }

    private fun onPreviousClick(view: View) {
        val layoutManager = binding.calendarRecyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // At the first month there is no earlier page, so the click does nothing.
        if (firstVisibleItemPosition == 0) return
        binding.calendarRecyclerView.smoothScrollToPosition(firstVisibleItemPosition - 1)
    }

    private fun getTodayIndex(calendar: Calendar): Int {
        // The month difference between startDate and today gives today's position: starting
        // November 2023 with today January 2024 gives 12 + 1 - 11 = 2.
        return (calendar.today.year - calendar.startDate.year) * 12 + calendar.today.month - calendar.startDate.month
    }

    private fun setMonthTitle(month: Int) {
        // The title shows only the month number, through a format string resource.
        binding.monthTextView.text = context.getString(AppResources.string.bst_calendar_month_format, month.toString())
    }

    private fun onNextClick(view: View) {
        val layoutManager = binding.calendarRecyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // At the last month the click does nothing, and otherwise the list scrolls to the page
        // after the last visible one.
        if (binding.calendarRecyclerView.adapter != null && lastVisibleItemPosition == binding.calendarRecyclerView.adapter!!.itemCount - 1) return
        binding.calendarRecyclerView.smoothScrollToPosition(lastVisibleItemPosition + 1)
    }

    fun renderView(calendar: Calendar, primaryColor: Int, secondPrimaryColor: Int) {
        setMonthTitle(calendar.month)
        updateLegendColors(primaryColor)
        bindDescription(calendar.calendarDescription, primaryColor)
        setupCalendarList(calendar, primaryColor, secondPrimaryColor)
        updateNavigationButtons(primaryColor, calendar)
    }

    init {
        // The snap helper makes a fling or a drag settle on one month at a time.
        PagerSnapHelper().attachToRecyclerView(binding.calendarRecyclerView)
        binding.calendarRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}

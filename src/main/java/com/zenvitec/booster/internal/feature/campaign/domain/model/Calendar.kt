package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.res.Resources
import com.zenvitec.booster.R

/**
 * One month of an attendance calendar. body holds the dates of the grid from its first cell;
 * the highlighted lists are the days taken part in (first) and the days with a bonus (second).
 */
data class Calendar(
    val year: Int,
    val month: Int,
    val today: CalendarDate,
    val startDate: CalendarDate,
    val endDate: CalendarDate?,
    val body: List<CalendarDate>,
    val firstHighlightedDate: List<CalendarDate>,
    val secondHighlightedDate: List<CalendarDate>,
    val highlightIconUrl: String?,
    val specialRewardDates: List<SpecialRewardDate>?,
    val calendarDescription: CalendarDescription,
) {
    /** The weekday headers, Sunday first. */
    fun getDayOfWeek(resources: Resources): List<String> =
        resources.getStringArray(R.array.bst_calendar_day_of_week).toList()
}

/**
 * A day of the calendar; the day may run past the end of the month (the grid's filler cells),
 * and comparisons then follow the real date.
 */
data class CalendarDate(
    val year: Int,
    val month: Int,
    val day: Int,
) {
    private fun toCalendar(): java.util.Calendar =
        java.util.Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day)
        }

    fun isAfterOf(other: CalendarDate): Boolean = toCalendar().after(other.toCalendar())

    fun isBeforeOf(other: CalendarDate): Boolean = toCalendar().before(other.toCalendar())

    fun nextDate(): CalendarDate {
        val next = toCalendar().apply { add(java.util.Calendar.DAY_OF_MONTH, 1) }
        return CalendarDate(
            next.get(java.util.Calendar.YEAR),
            next.get(java.util.Calendar.MONTH) + 1,
            next.get(java.util.Calendar.DAY_OF_MONTH),
        )
    }
}

data class SpecialRewardDate(
    val date: CalendarDate,
    val iconUrl: String?,
    val label: String,
)

data class CalendarDescription(
    val leadingText: String,
    val trailingText: String,
)

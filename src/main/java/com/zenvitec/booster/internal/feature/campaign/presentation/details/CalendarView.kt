/*
 * Draws a month-style calendar grid. renderView clears the grid and adds one header cell per
 * weekday label. It then adds a date cell for each body date, padded with the following days to 42
 * date cells. Each date cell is stored in cellMap under its CalendarDate, and the later steps look
 * cells up there to add today's label, highlight icons and strokes, special reward icons and
 * labels, and participation backgrounds. Cell creation must therefore run first, and dates with no
 * entry in cellMap are skipped by the null-safe calls.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate

internal class CalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstCalendarViewBinding.inflate(inflater, this, true)

    /**
     * Filled by addCalendarCells and keyed by date; the decorating steps only reach dates that
     * have an entry here.
     */
    private val cellMap = mutableMapOf<CalendarDate, CalendarCell>()
    private val cellSize = getCellSize()

    /**
     * Sizes cells from the whole screen width, not this view's width: on a 1080 px wide display
     * each cell is 1080 / 11 = 98 px, because integer division drops the remainder.
     */
    private fun getCellSize(): Int {
        return Resources.getSystem().displayMetrics.widthPixels / 11
    }

    private fun setRowCount() {
        /** Header row plus six rows of dates. */
        binding.gridLayout.rowCount = 7
    }

    /**
     * Order matters here. addHighlightedDates runs after highlightToday, so when today is also
     * highlighted its stroke is set again with secondPrimaryColor. addSpecialRewardMarks then adds
     * its icon and label to cells that may already be decorated.
     */
    private fun renderCalendar(calendar: Calendar, primaryColor: Int, secondPrimaryColor: Int) {
        binding.gridLayout.removeAllViews()

        addDayHeaders(calendar.getDayOfWeek(resources))
        addCalendarCells(
            calendar.body,
            startDate = calendar.startDate,
            endDate = calendar.endDate
        )
        highlightToday(calendar.today, primaryColor)
        addHighlightedDates(
            calendar.secondHighlightedDate,
            calendar.today,
            primaryColor,
            secondPrimaryColor,
            calendar.highlightIconUrl,
            calendar.endDate
        )
        addSpecialRewardMarks(
            calendar.specialRewardDates,
            calendar.today,
            primaryColor,
            calendar.endDate
        )
        highlightParticipatedDates(
            calendar.firstHighlightedDate,
            calendar.secondHighlightedDate,
            primaryColor,
            secondPrimaryColor
        )
    }

    private fun highlightToday(today: CalendarDate, color: Int) {
        val todayString = resources.getString(R.string.bst_calendar_today_text)
        cellMap[today]?.addBottomText(todayString, color)
        cellMap[today]?.highlightStroke(color)
    }

    private fun addDayHeaders(headers: List<String>) {
        headers.forEach { text ->
            val cell = CalendarCell(context)
            cell.bindText(text)
            cell.setSize(cellSize)
            cell.bindCalendarHeader()

            binding.gridLayout.addView(cell)
        }
    }

    private fun addSpecialRewardMarks(
        specialRewardDates: List<SpecialRewardDate>?,
        today: CalendarDate,
        primaryColor: Int,
        endDate: CalendarDate?
    ) {
        // Null and empty lists both end here without touching any cell.
        if (specialRewardDates.isNullOrEmpty()) {
            return
        }

        specialRewardDates.forEach {
            // Dates after endDate get no mark; with a null endDate every listed date is marked.
            if (endDate != null && it.date.isAfterOf(endDate)) {
                return@forEach
            }

            cellMap[it.date]?.addIcon(it.iconUrl)

            // Today's label uses the campaign's primaryColor instead of the supportive text color
            // used on other days.
            if (it.date != today) {
                val textColor =
                    ContextCompat.getColor(context, R.color.bst_text_supportive)

                cellMap[it.date]?.addBottomText(it.label, textColor)
            } else {
                cellMap[it.date]?.addBottomText(it.label, primaryColor)
            }
        }
    }

    private fun addHighlightedDates(
        highlightDates: List<CalendarDate>,
        today: CalendarDate,
        primaryColor: Int,
        secondPrimaryColor: Int,
        highlightIconUrl: String?,
        endDate: CalendarDate?
    ) {
        // The same highlightIconUrl is used for every highlighted date; dates after a non-null
        // endDate are skipped.
        highlightDates.forEach {
            if (endDate != null && it.isAfterOf(endDate)) {
                return@forEach
            }

            cellMap[it]?.addIcon(highlightIconUrl)

            if (it != today) {
                val color =
                    ColorUtils.setAlphaComponent(primaryColor, 50)
                cellMap[it]?.highlightStroke(color)
            } else {
                // Today gets a full-strength stroke in secondPrimaryColor and a today label in
                // that color as well.
                val todayString = resources.getString(R.string.bst_calendar_today_text)
                cellMap[today]?.highlightStroke(secondPrimaryColor)
                cellMap[today]?.addBottomText(todayString, secondPrimaryColor)
            }
        }
    }

    private fun addCalendarCells(
        body: List<CalendarDate>,
        startDate: CalendarDate,
        endDate: CalendarDate?
    ) {
        body.forEach {
            val cell = CalendarCell(context)
            cell.bindCalendarDate(it, startDate, endDate)
            cell.setSize(cellSize)
            binding.gridLayout.addView(cell)
            cellMap[it] = cell
        }

        // Padding continues from the day after the last body date, so body must be non-empty:
        // last() throws NoSuchElementException on an empty list.
        val startOverDate = body.last().nextDate()

        // Fill the rest of the 42 date cells with the following days
        for (i in 0 until (42 - body.size)) {
            val cell = CalendarCell(context)
            // Only the day field is offset while month and year are copied unchanged. With 35 body
            // dates the loop runs for i = 0..6; with 42 or more body dates it adds nothing.
            val date = startOverDate.copy(day = startOverDate.day + i)
            cell.bindCalendarDate(date, startDate, endDate)
            cell.setSize(cellSize)
            binding.gridLayout.addView(cell)
            cellMap[date] = cell
        }
        setRowCount()
    }

    private fun highlightParticipatedDates(
        participatedDates: List<CalendarDate>,
        secondHighlightedDates: List<CalendarDate>,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        participatedDates.forEach { participatedDate ->
            if (secondHighlightedDates.contains(participatedDate)) {
                cellMap[participatedDate]?.highlightBackground(secondPrimaryColor)
            } else {
                cellMap[participatedDate]?.highlightBackground(primaryColor)
            }
        }
    }

    fun renderView(calendar: Calendar, primaryColor: Int, secondPrimaryColor: Int) {
        renderCalendar(calendar, primaryColor, secondPrimaryColor)
    }
}

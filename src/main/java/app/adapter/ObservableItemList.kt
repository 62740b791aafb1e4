/*
 * Builds each cell in code: a weekday label over a fixed-size day number. A single showToday flag,
 * shared by all cells, decides whether today's weekday label is replaced. bind chooses colours and
 * the selection circle from the item's selected and enabled flags.
 */
package app.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.RecyclerView
import app.common.model.SelectableItem
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_PRIMARY_600
import app.util.AppUtils
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter
import com.dramedex.tf1.telrerex.view.custom.ItemListAdapter.BaseViewHolder
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import java.util.Calendar
import java.util.Date

/**
 * Day cells of the week calendar (VXCalendarDayAndWeek). Each item holds a Date: the cell shows
 * the weekday (or "오늘" for today when showToday is set) over the day number. A selected day gets a
 * filled circle, a disabled one grey text and no click. The cell's tag is its Date, which the
 * calendar's click listener reads.
 */
class ObservableItemList : ItemListAdapter() {

    private var showToday = false

    /**
     * Changing the flag rebinds every cell, because any of them might be today.
     */
    fun setShowToday(showToday: Boolean) {
        this.showToday = showToday
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val density = parent.resources.displayMetrics.density
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, (3 * density).toInt(), 0, (3 * density).toInt())
        }
        val week = TextView(parent.context).apply { textSize = 12f; gravity = Gravity.CENTER }
        // The day view is a 30 dp square, so the oval background below draws as a circle.
        val size = (30 * density).toInt()
        val day = TextView(parent.context).apply {
            textSize = 15f
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = LinearLayout.LayoutParams(size, size).apply { topMargin = (2 * density).toInt() }
        }
        cell.addView(week)
        cell.addView(day)
        return DayViewHolder(cell, week, day)
    }

    inner class DayViewHolder(
        private val cell: LinearLayout,
        private val week: TextView,
        private val day: TextView
    ) : BaseViewHolder(cell) {
        override fun bind(item: SelectableItem) {
            val date = item.content as Date
            val calendar = Calendar.getInstance().apply { time = date }
            // Today is found by comparing the string forms from AppUtils.dateToString, so the time
            // of day doesn't matter as long as that format leaves it out.
            val isToday = AppUtils.dateToString(date) == AppUtils.dateToString(Date())
            week.text = if (showToday && isToday) "오늘" else VXCalendarDayAndWeek.getDayOfTheWeek(date)
            day.text = calendar.get(Calendar.DAY_OF_MONTH).toString()

            // Selected comes first: a selected day has white text even when disabled. Enabled days
            // are dark grey and the rest light grey.
            val textColor = when {
                item.isSelected -> android.graphics.Color.WHITE
                item.isEnabled -> COLOR_GRAY_1000.toArgb()
                else -> COLOR_GRAY_300.toArgb()
            }
            day.setTextColor(textColor)
            week.setTextColor(if (item.isEnabled) COLOR_GRAY_1000.toArgb() else COLOR_GRAY_300.toArgb())
            // A null background clears the circle that a reused holder may still carry from a
            // selected day.
            day.background = if (item.isSelected) GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(COLOR_PRIMARY_600.toArgb())
            } else null

            cell.tag = date
            cell.isEnabled = item.isEnabled
            // A disabled cell gets no listener, so taps on it never reach the calendar.
            cell.setOnClickListener(if (item.isEnabled) clickListener else null)
        }
    }
}

/*
 * Shows one calendar per list row, each limited to a single month, with selection state shared
 * through the CalendarPickerController passed in. onBindViewHolder casts the item to
 * CalendarPickerMonth and calls the holder's bind, which lets the controller configure the view,
 * then sets the month bounds and decorators from the controller's holidays, disabled days and
 * selected dates. Date taps go back to the controller. updateItems replaces the whole list.
 */
package golf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarPickerController
import com.telrerex.base.BaseViewHolder
import com.dramedex.tf1.telrerex.data.model.calendar.CalendarPickerMonth
import com.telrerex.view.custom.calendar.EnableAllDaysDecorator
import com.telrerex.view.custom.calendar.RedDaysDecorator
import com.telrerex.view.custom.calendar.SaturdayDecorator
import com.telrerex.view.custom.calendar.SelectedDatesDecorator
import com.telrerex.view.custom.calendar.SpanSizeDecorator
import com.telrerex.view.custom.calendar.SundayDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import app.databinding.CalendarPickerMonthBinding
import java.util.Calendar

class CalendarPickerAdapter(private val vm: CalendarPickerController) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every element must be a CalendarPickerMonth, since onBindViewHolder casts without checking.
     */
    var items: MutableList<Any> = mutableListOf()
    fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is a single row layout, so any holder can be reused at any position.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CalendarPickerViewHolder).bind(position, items[position] as CalendarPickerMonth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CalendarPickerMonthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CalendarPickerViewHolder(this,binding,vm)
    }

    /**
     * Replaces the contents in place and refreshes every row; newItems must not be this same list,
     * because it is cleared before being copied.
     */
    fun updateItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class CalendarPickerViewHolder(private val adapter:CalendarPickerAdapter, private val binding: CalendarPickerMonthBinding,
                                   private val cVm: CalendarPickerController) :
            BaseViewHolder<CalendarPickerMonth>(binding), LifecycleOwner {
        fun setting(calendarView: MaterialCalendarView,item: CalendarPickerMonth){
            // item.month goes straight into Calendar.set, so it is zero-based: for month 1 in a
            // leap year the range runs from the 1st to the 29th.
            val min = Calendar.getInstance()
            min.set(item.year, item.month, 1)
            val max = Calendar.getInstance()
            // The last day comes from min, which is already on day 1 of the month, so the maximum
            // date stays inside that month.
            max.set(item.year, item.month,min.getActualMaximum(Calendar.DAY_OF_MONTH))
            calendarView.state()
                .edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(min)
                .setMaximumDate(max)
                .commit()
            calendarView.addDecorators(
                EnableAllDaysDecorator(),
                SundayDecorator(),
                SaturdayDecorator(),
                RedDaysDecorator(cVm.getHolidays(calendarView)),
                SpanSizeDecorator(cVm.disabledays, 0.5f),
                SelectedDatesDecorator(cVm.selectedDateList))
            calendarView.invalidateDecorators()
            calendarView.setOnDateChangedListener { widget: MaterialCalendarView, calDate: CalendarDay, b: Boolean ->
                cVm.onDateSelected.onDateSelected(widget, calDate ,b)
                // The item's flag and the widget selection change only after the controller
                // callback, and the decorators then redraw so the selected-dates styling matches.
                item.monthSelected = b
                widget.setDateSelected(calDate, b)
                widget.invalidateDecorators()
            }
        }
        override fun bind(position: Int, item: CalendarPickerMonth) {
            with(binding) {
                // The controller's configuration runs first, and setting then commits the month's
                // bounds and decorators on top of it.
                cVm.configuration(calendarView)
                setting(calendarView,item)
                // 5: 항목, 11: 뷰모델 바인딩 변수
                setVariable(5, item)
                setVariable(11, cVm)
                // Forces the bindings to apply now, so a recycled row shows this month before it
                // is drawn.
                executePendingBindings()
            }
        }
    }
}

/*
 * Undoes the selection of one calendar day and serves as the chip click handler in
 * SelectedDayChip. It clears the day in three decorators and three calendar views, redraws those
 * views, then drops the day from the chip list and selectedArrayList.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlin.jvm.internal.Ref

class DeselectDayAction(
    private val day: CalendarDay,
    private val ref: Ref.ObjectRef<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        // Each shared property is copied into a local once, so the null check and the call see the
        // same value; null ones are skipped.
        val selected1Decorator = selected1Decorator
        selected1Decorator?.setUnSeletedDated(day)
        val selected2Decorator = selected2Decorator
        selected2Decorator?.setUnSeletedDated(day)
        val selected3Decorator = selected3Decorator
        selected3Decorator?.setUnSeletedDated(day)

        val calendarView1 = calendarView1
        calendarView1?.setDateSelected(day, false)
        val calendarView2 = calendarView2
        calendarView2?.setDateSelected(day, false)
        val calendarView3 = calendarView3
        calendarView3?.setDateSelected(day, false)

        // Runs after both marking steps so that each redraw picks up the updated selection state.
        val calendarView11 = calendarView1
        calendarView11?.invalidateDecorators()
        val calendarView21 = calendarView2
        calendarView21?.invalidateDecorators()
        val calendarView31 = calendarView3
        calendarView31?.invalidateDecorators()

        // The reference holds the chip list shown on screen.
        @Suppress("UNCHECKED_CAST")
        (ref.element as SnapshotStateList<CalendarDay>).remove(day)
        selectedArrayList.remove(day)
    }
}

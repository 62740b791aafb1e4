/*
 * Does nothing with the given MaterialCalendarView and returns Unit, serving as an empty calendar
 * callback.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import com.prolificinteractive.materialcalendarview.MaterialCalendarView

object CalendarViewNoOp3 : Function1<MaterialCalendarView, Unit> {
    override fun invoke(layout: MaterialCalendarView): Unit = Unit
}

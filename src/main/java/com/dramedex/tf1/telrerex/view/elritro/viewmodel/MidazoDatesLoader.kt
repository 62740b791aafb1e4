/*
 * Handles a date response in a coroutine while the progress bar shows: the week calendar computes
 * server dates from datesRef and then requests dates with dateRef, dateText and flag, and
 * endCalendarDayCnt is then set from the size of datesRef.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import app.util.AppUtils
import com.telrerex.base.Response
import com.google.gson.JsonArray
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MidazoDatesLoader(private val model: ElriTroViewModel,
                         private val response: Response, private val dateRef : Ref.ObjectRef<String>, private val dateText: String, private val flag: Boolean, private val datesRef: Ref.ObjectRef<JsonArray>): ResponseHandler {
  override suspend fun coprocess(coscope: CoroutineScope) {
    with(model) {
      act.showProgressBar()

      // Awaiting at once means the server dates are computed before requestDates runs.
      coscope.async { act.weekCalendar().calculateServerDates(datesRef.element) }.await()

      act.weekCalendar().requestDates(response, dateRef.element, dateText, flag)

      endCalendarDayCnt = datesRef.element.size()

      // Today is not counted when the server's first date is today
      if (datesRef.element.size() > 0 && AppUtils.dateToString(Calendar.getInstance().time) == datesRef.element.get(0).asJsonObject.get("bookDate").asString) {
        // For example, three dates whose first bookDate is today's string leave a count of 2.
        endCalendarDayCnt -= 1
      }
      act.hideProgressBar()
    }
  }
}

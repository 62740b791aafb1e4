/*
 * Sets the view model's isProgress flag to false, then passes an error action with an empty JSON
 * object to ErrorCodes.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

private class CourseListLoader(
  private val model: BMMidazoRegistViewModel,
  private val page: Int,
  private val refresh: Boolean,
) {
  
  fun load() {
    model.isProgress.value = false
    // The error action retries the course list request
    ErrorCodes.takeAction(model.act, JsonObject()) {
      // The retry reuses this loader's page and refresh values.
      model.requestCourseList(page, refresh)
    }
  }
  
}

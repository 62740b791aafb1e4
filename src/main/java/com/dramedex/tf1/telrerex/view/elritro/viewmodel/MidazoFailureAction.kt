/*
 * Reports a failed date request: the exception goes to vEventOnError, ErrorCodes.takeAction gets
 * an empty JsonObject as the error along with a retry callback, and the progress bar is hidden
 * last.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

class MidazoFailureAction(private val model: ElriTroViewModel,
                           private val error: Exception, private val index: Int, private val dateText: String, private val flag: Boolean): ResponseHandler {
  override fun coprocess() {
    model.vEventOnError.value = error

    // Unlike MidazoErrorAction, this callback repeats the tee-time request with no server-error
    // check.
    ErrorCodes.takeAction(model.act, JsonObject()) { _ -> model.requestMidazoDates(index, dateText, flag) }

    model.act.hideProgressBar()
  }
}

/*
 * Passes the response's error to ErrorCodes.takeAction, whose callback calls requestMidazoDates
 * again with the same index, dateText and flag, but only when ErrorCodes.isServerError reports a
 * server error.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

class MidazoErrorAction(private val model: ElriTroViewModel,
                         private val response: Response, private val index: Int, private val dateText: String, private val flag: Boolean): ResponseHandler {
  override fun coprocess() {
    ErrorCodes.takeAction(model.act, response.error) { _ ->
      if (ErrorCodes.isServerError(response.error))
        model.requestMidazoDates(index, dateText, flag)
    }
  }
}

/*
 * Handles an error response: ErrorCodes.takeAction acts on its error for the activity, and only
 * when ErrorCodes.isServerError holds does the callback repeat requestReviewComplaintList with the
 * same consumer.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode

class ComplaintListErrorAction(private val model: ElriTroViewModel,
                               private val response: Response, private val consumer: Consumer<ArrayList<CancelCode>>): ResponseHandler {
  override fun coprocess() {
    ErrorCodes.takeAction(model.act, response.error) { _ ->
      if (ErrorCodes.isServerError(response.error))
        model.requestReviewComplaintList(consumer)
    }
  }
}

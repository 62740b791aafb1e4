/*
 * Handles a failed book-info validation request by giving ErrorCodes.takeAction an empty JSON
 * error and a lambda that repeats the same request with identical arguments, then hides the
 * progress bar.
 */
package com.telrerex.base

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

suspend fun BookInfoRetryContinuation(
    model: CommonViewModel,
    bookId: Long, filter: BookFilter?, roundingDate: String, roundingTime: String,
    maxCount: Long?, connectionGroup: String?, connectionGroupId: Long?
) {
    ErrorCodes.takeAction(model.bact, JsonObject()) {
        model.requestBookInfoValidation(
                bookId, filter, roundingDate, roundingTime, maxCount,
                connectionGroup, connectionGroupId
        )
    }
    // The progress bar is hidden only after takeAction returns.
    model.bact.hideProgressBar()
}

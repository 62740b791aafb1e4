/*
 * For an error Response of a delete-history request, passes its error to ErrorCodes.takeAction
 * with a lambda that deletes id l again only on server errors, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

suspend fun deleteHistoryRetryAction(
    model: MyBookingFgViewModel,
    result: Response,
    l: Long,
    g: Consumer<Any?>?,
) {
    ErrorCodes.takeAction(model.act, result.error) {
        if (ErrorCodes.isServerError(result.error)) {
            model.requestDeleteBookingHistory(l, g)
        }
    }
    model.showProgressBar(false)
}

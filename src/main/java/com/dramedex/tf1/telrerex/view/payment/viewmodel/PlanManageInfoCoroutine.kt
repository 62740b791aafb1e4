/*
 * Handles a failed plan manage info response. It gives ErrorCodes a block that repeats the request
 * with the same order number, seq and callback on a server error, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun planManageInfoCoroutine(
    model: AutoPayViewModel,
    response: Response,
    orderNumber: String,
    seq: Long,
    callback: Consumer<Any?>
) {
    ErrorCodes.takeAction(model.act, response.error) {
        // Request again on a server error
        if (ErrorCodes.isServerError(response.error)) {
            model.requestUserplanManageInfo(orderNumber, seq, callback)
        }
    }
    model.showProgressBar(false)
}

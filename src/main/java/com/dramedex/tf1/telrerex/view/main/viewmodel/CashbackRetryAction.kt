/*
 * For an error Response of the cashback request, passes its error to ErrorCodes.takeAction with a
 * lambda that requests again only on server errors, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

suspend fun cashbackRetryAction(
    model: MyBookingFgViewModel,
    result: Response,
    g: Consumer<Any?>?,
) {
    ErrorCodes.takeAction(model.act, result.error) {
        if (ErrorCodes.isServerError(result.error)) {
            model.requestCashbackBottomInfo(g)
        }
    }
    model.showProgressBar(false)
}

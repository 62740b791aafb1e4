/*
 * Routes an error response from the request-cancel call to ErrorCodes.takeAction on model.act. Its
 * retry action runs requestApplyteeGolfRequestCancel again for the same id in a coroutine on
 * Dispatchers.IO, but only when the error is a server error.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun cancelErrorHandler(
    model: MyBookingFgViewModel,
    response: Response,
    id: Long,
) {
    ErrorCodes.takeAction(model.act, response.error) {
        if (ErrorCodes.isServerError(response.error)) {
            CoroutineScope(Dispatchers.IO).launch {
                model.requestApplyteeGolfRequestCancel(id)
            }
        }
    }
}

/*
 * Handles a failed request by passing its error to ErrorCodes.takeAction, with a callback that
 * repeats the request for server errors.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun brilemexErrorHandler(model: MyBookingFgViewModel, response: Response, i: Int) {
    val act = model.act
    ErrorCodes.takeAction(act, response.error) {
        // Retry the request when the server reported an error
        if (ErrorCodes.isServerError(response.error)) {
            // Fire-and-forget IO coroutine that reissues the request with the same index i.
            CoroutineScope(Dispatchers.IO).launch {
                model.requestApplyteeGolfRequestListBrilemex(i)
            }
        }
    }
}

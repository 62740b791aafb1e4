/*
 * Handles a failed cancel-list response by passing its error to ErrorCodes.takeAction, whose block
 * retries the same page when the error is a server error.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun cancelListErrorJob(model: MyBookingFgViewModel, response: Response, index: Int) {
    ErrorCodes.takeAction(model.act, response.error) {
        if (ErrorCodes.isServerError(response.error)) {
            // A new scope is created here because cancelListRetryJob suspends and this function
            // does not.
            CoroutineScope(Dispatchers.IO).launch {
                cancelListRetryJob(model, index)
            }
        }
    }
}

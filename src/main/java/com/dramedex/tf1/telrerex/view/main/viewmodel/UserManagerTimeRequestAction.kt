/*
 * Passes the response's error to ErrorCodes.takeAction. Its callback calls
 * requestUserManagertimeRequest again for the same booking id and consumer only when isServerError
 * accepts the error. This action neither hides the progress bar nor calls the consumer itself.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

class UserManagerTimeRequestAction(
    private val model: MyBookingFgViewModel,
    private val response: Response,
    private val bookingId: Long,
    private val consumer: Consumer<Response>
) {
    fun execute() {
        ErrorCodes.takeAction(model.act, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                model.requestUserManagertimeRequest(bookingId, consumer)
            }
        }
    }
}

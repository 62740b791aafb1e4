/*
 * A suspend block that passes a response's error to ErrorCodes.takeAction for the view model's
 * activity. Its callback is empty, so nothing further happens after that action.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

internal class ReserveAllCountErrorHandler(
    private val model: MyBookingFgViewModel,
    private val response: Response
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(model.act, response.error) { }
    }
}

/*
 * A suspend block that forwards requestValue to the view model's requestKgpaymentInfo and does not
 * use the passed CoroutineScope.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class KgpaymentRequestCoroutine(
    private val model: MyBookingFgViewModel,
    private val requestValue: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.requestKgpaymentInfo(requestValue)
    }

}

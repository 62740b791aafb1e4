/*
 * Handles a failed paypass info response. It hides the progress bar and passes ErrorCodes the
 * activity, the error and a block. When that block is invoked for a server error, it repeats the
 * paypass info request with the same callback.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentPaypassInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun paypassInfoErrorCoroutine(
    model: AutoPayViewModel,
    response: Response,
    callback: Consumer<KgpaymentPaypassInfo>
) {
    model.showProgressBar(false)
    ErrorCodes.takeAction(model.act, response.error) {
        // Request again on a server error
        if (ErrorCodes.isServerError(response.error)) {
            CoroutineScope(Dispatchers.IO).launch {
                model.requestKgpaymentPaypassInfo(callback)
            }
        }
    }
}

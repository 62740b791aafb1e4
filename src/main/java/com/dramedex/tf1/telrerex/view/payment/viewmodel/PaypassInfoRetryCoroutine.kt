/*
 * Repeats the paypass info request, handing the same callback back to the view model.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentPaypassInfo

internal fun paypassInfoRetryCoroutine(
    model: AutoPayViewModel,
    callback: Consumer<KgpaymentPaypassInfo>,
) {
    model.requestKgpaymentPaypassInfo(callback)
}

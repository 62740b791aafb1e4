package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer as Consumer2
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentPaypassInfo

/**
 * Re-issues the paypass info request, reusing the same callback.
 */
internal fun paypassInfoRetryCoroutine(
    model: AutoPayViewModel,
    callback: Consumer2<KgpaymentPaypassInfo>,
) {
    model.requestKgpaymentPaypassInfo(callback)
}

/*
 * Retries the payment-info request for the gid directly and leaves the progress flag as it is.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

internal fun KgpaymentRetry(
    model: MainResPlusViewModel,
    gid: String
) {
    model.requestKgpaymentInfo(gid)
}

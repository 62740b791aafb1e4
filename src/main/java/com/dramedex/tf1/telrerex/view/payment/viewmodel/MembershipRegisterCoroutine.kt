/*
 * Passes both numbers and the autopay request, in that order, to the view model's user membership
 * product register request.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest

internal fun membershipRegisterCoroutine(
    model: AutoPayViewModel,
    kgNumber: String,
    stwpNumber: String,
    request: AutoPayRequest
) {
    model.requestUsermembershipProductRegister(kgNumber, stwpNumber, request)
}

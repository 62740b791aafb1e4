/*
 * Hands the bill key straight to the view model's Kgpayment info request.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

internal fun kgpaymentInfoCoroutine(model: AutoPayViewModel, billKey: String) {
    model.requestKgpaymentInfo(billKey)
}

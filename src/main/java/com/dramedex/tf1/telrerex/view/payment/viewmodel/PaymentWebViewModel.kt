/*
 * Holds the web payment screen's activity, payment use case and an optional payment request, and
 * passes clicks to CommonViewModel.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import android.view.View
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase

class PaymentWebViewModel(
    val act: BaseActivity,
    var helper: PaymentUseCase
) :
    CommonViewModel(act) {

    var TAG = "PaymentWebViewModel"

    /**
     * Stays null until something outside this class assigns a request.
     */
    var paymentRequest: PaymentRequest? = null

    override fun onClick(v: View) {
        // CommonViewModel handles the click before any id-specific branch.
        super.onClick(v)

        when (v.id) {
        }
    }
}

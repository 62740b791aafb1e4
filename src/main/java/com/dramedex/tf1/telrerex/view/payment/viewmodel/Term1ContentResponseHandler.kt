package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity

internal class Term1ContentResponseHandler(
    private val activity: PaymentActivity,
    private val model: PaymentViewModel,
    private val integer: Int?
) : (Response) -> Unit {
    override fun invoke(p1: Response) {
        // Successful responses are ignored. An error response is retried with the same id only
        // when ErrorCodes classes it as a server error.
        if (p1.isError) {
            ErrorCodes.takeAction(activity, p1.error) {
                if (ErrorCodes.isServerError(p1.error)) {
                    model.requestTerm1Content(activity, integer)
                }
            }
        }
    }
}

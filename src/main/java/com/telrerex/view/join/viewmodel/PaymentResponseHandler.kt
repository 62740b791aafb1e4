/*
 * Stores the parsed payment reply on the view model, then decides whether the payment step is
 * needed.
 */
package com.telrerex.view.join.viewmodel

import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.join.JoinPayData
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class PaymentResponseHandler(
    private val model: JoinEditorViewModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        model.mPaymentData = Gson().fromJson(it, JoinPayData::class.java)

        if (model.mode == JoinEditorViewModel.Mode.Create) {
            model.updatePaymentState()
        } else {
            with(model.mRecruitData) {
                // Outside Create mode, payment is shown only when the friend count differs from
                // the original. For example, 3 friends against 2 refreshes payment, while 2
                // against 2 calls onPaymentDone(false).
                if (friends.size != friendsOrigin.size) {
                    model.updatePaymentState()
                } else {
                    model.onPaymentDone(false)
                }
            }
        }
    }
}

/*
 * Callback that opens the payment screen for one captured Midazo, passing its seq, the flag "N"
 * and its two membership fields; the validation argument it receives is not read.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailBookInfoValidation
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import kotlin.jvm.internal.Ref.ObjectRef

internal class MembershipPaymentNavigation(
    private val activityRef: ObjectRef<*>,
    private val item: Midazo
) : Function1<GolfDetailBookInfoValidation, Unit> {

    override fun invoke(it: GolfDetailBookInfoValidation) {
        // The activity is read from the ref at call time, so the ref must hold a BaseActivity by
        // then or the cast throws.
        PaymentActivity.startActivity(
            activityRef.element as BaseActivity,
            item.seq,
            "N",
            item.membershipTime,
            item.membershipTimeSeq
        )
    }
}

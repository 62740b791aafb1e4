package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailBookInfoValidation
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

internal class BookValidationCallback(
    private val activityRef: ObjectRef<*>,
    private val midazo: Midazo,
) : Lambda<Unit>(1),
    Function1<GolfDetailBookInfoValidation, Unit> {
    /**
     * The validation result is never read. Every call opens payment for the captured midazo with
     * "N" plus its membership time and sequence.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: GolfDetailBookInfoValidation) {
        PaymentActivity.startActivity(activityRef.element as BaseActivity, midazo.seq, "N", midazo.membershipTime, midazo.membershipTimeSeq)
    }
}

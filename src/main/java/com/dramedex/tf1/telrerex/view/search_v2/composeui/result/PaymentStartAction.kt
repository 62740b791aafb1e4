package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

internal class PaymentStartAction(
    private val activityRef: ObjectRef<*>,
    private val midazo: Midazo,
) : Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * Opens payment for the captured midazo with "N". activityRef.element must be a BaseActivity,
     * or the cast throws.
     */
    override fun invoke() {
        PaymentActivity.startActivity(activityRef.element as BaseActivity, midazo.seq, select2PlayYN = "N")
    }
}

/*
 * Zero-argument callback that opens the payment screen for a captured Midazo using only its seq,
 * with select2PlayYN set to "N".
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.data.model.Midazo
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import kotlin.jvm.internal.Ref.ObjectRef

internal class PaymentNavigation(
    private val activityRef: ObjectRef<*>,
    private val item: Midazo
) : Function0<Unit> {

    override fun invoke() {
        PaymentActivity.startActivity(activityRef.element as BaseActivity, item.seq, select2PlayYN = "N")
    }
}

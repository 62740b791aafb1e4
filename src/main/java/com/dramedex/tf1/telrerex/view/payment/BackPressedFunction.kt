/*
 * Wraps PaymentActivity.backPressed as a no-argument function for callers that expect a () ->
 * Unit.
 */
package com.dramedex.tf1.telrerex.view.payment

class BackPressedFunction(private val activity: PaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.backPressed()
    }
}

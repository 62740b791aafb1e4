/*
 * Back action for the subscription success screen; finishes the activity.
 */
package com.dramedex.tf1.telrerex.view.payment

class SuccessFinishAction(private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/*
 * Finishes the auto-pay activity, with no refresh or navigation.
 */
package com.dramedex.tf1.telrerex.view.payment

class ExitAction(private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

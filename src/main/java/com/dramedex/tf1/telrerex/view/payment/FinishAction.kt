/*
 * Back action that finishes the activity rather than popping the back stack.
 */
package com.dramedex.tf1.telrerex.view.payment

class FinishAction(private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

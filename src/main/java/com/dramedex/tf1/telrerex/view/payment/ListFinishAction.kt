/*
 * Back action for the list screen; finishes the activity when invoked.
 */
package com.dramedex.tf1.telrerex.view.payment

class ListFinishAction(private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/*
 * Back action for the manage screen; finishes the activity when invoked.
 */
package com.dramedex.tf1.telrerex.view.payment

class ManageFinishAction(private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/*
 * A no-argument callback that finishes the activity when invoked.
 */
package com.dramedex.tf1.telrerex.view.payment

internal class AutoPayFinishAction(private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/*
 * A no-argument callback for the edit lock screen that finishes the activity.
 */
package com.dramedex.tf1.telrerex.view.payment

internal class AutoPayFinishEditAction(private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/*
 * Finishes the activity whatever Boolean the keypad reports, because the value is ignored.
 */
package com.dramedex.tf1.telrerex.view.payment

internal class AutoPayKeypadFinish(private val activity: AutoPayActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.finish()
    }
}

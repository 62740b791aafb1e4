/*
 * Finishes the activity for both true and false shouldFinish values.
 */
package com.dramedex.tf1.telrerex.view.payment

class FinishOnResultCallback(
    private val activity: AutoPayActivity
) : (Boolean) -> Unit {

    override fun invoke(shouldFinish: Boolean) {
        activity.finish()
    }
}

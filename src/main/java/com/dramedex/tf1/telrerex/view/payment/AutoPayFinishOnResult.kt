/*
 * Finishes the activity for any result, but marks it RESULT_OK only when the value is true.
 */
package com.dramedex.tf1.telrerex.view.payment

import android.app.Activity

internal class AutoPayFinishOnResult(private val activity: AutoPayActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

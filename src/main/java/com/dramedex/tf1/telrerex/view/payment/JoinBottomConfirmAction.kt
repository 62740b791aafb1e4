/*
 * Confirms the join bottom sheet: it stores the time, hides the sheet, then closes the activity
 * with RESULT_OK.
 */
package com.dramedex.tf1.telrerex.view.payment

import android.app.Activity
import com.telrerex.helper.PreferencesHelper

class JoinBottomConfirmAction(private val activity: PaymentActivity) : () -> Unit {
    override fun invoke() {
        // Saves the confirm time in epoch milliseconds before closing.
        PreferencesHelper.getInstance().setJoinBottom(System.currentTimeMillis())
        activity.vm.isShowJoinBottom.value = false
        // The result is set before finish() so that it reaches the caller.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

package com.dramedex.tf1.telrerex.view.payment

import com.telrerex.helper.PreferencesHelper

class JoinBottomConfirmAction(private val activity: PaymentActivity) : () -> Unit {
    override fun invoke() {
        // Saves the confirm time in epoch milliseconds before closing, and -1 is RESULT_OK.
        PreferencesHelper.getInstance().setJoinBottom(System.currentTimeMillis())
        activity.vm.isShowJoinBottom.value = false
        activity.setResult(-1)
        activity.finish()
    }
}

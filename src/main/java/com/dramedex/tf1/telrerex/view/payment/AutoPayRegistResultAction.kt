/*
 * Reacts to the registration keypad result, then navigates back.
 */
package com.dramedex.tf1.telrerex.view.payment

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController

internal class AutoPayRegistResultAction(
    private val activity: AutoPayActivity,
    private val navController: NavController
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            // On true, empty the pay pass in both the view model and its LiveData.
            activity.vm.setPayPass("")
            activity.vm.payPassLiveData.value = ""
        } else {
            // On false, mark payment processing and return RESULT_OK tagged with this view's type.
            activity.vm.setProcessPay(true)
            activity.vm.processPayLiveData.value = true
            val intent = android.content.Intent()
            intent.putExtra("KakaoWebActivity_type", "UI_AUTO_PAY_KEYPAD_REGIST_VIEW")
            activity.setResult(Activity.RESULT_OK, intent)
        }
        // If nothing was popped, finish the activity instead.
        if (!navController.popBackStack()) activity.finish()
    }
}

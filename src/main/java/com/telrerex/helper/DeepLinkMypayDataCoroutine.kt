/*
 * Converts a response's JSON payload into KgpaymentMypay and opens AutoPayActivity on the auto-pay
 * manage destination with it.
 */
package com.telrerex.helper

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

class DeepLinkMypayDataCoroutine(
    private val response: Response,
    private val activity: BaseActivity
) {
    fun run() {
        // A null data does nothing. A non-null data that is not a JsonObject makes this cast
        // throw.
        val data = response.data as JsonObject?
        data?.let {
            // The object is serialized back to a string, then parsed using the TypeToken's type.
            val kgPaymentMyPay: KgpaymentMypay = Gson().fromJson(
                data.toString(), DeepLinkKgpaymentMypayType().type)

            AutoPayActivity.startActivity(
                activity,
                AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_MANAGE_VIEW,
                kgPaymentMyPay)
        }
    }
}

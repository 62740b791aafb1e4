/*
 * Clears the progress flag, then parses the response's JsonObject data into KgpaymentInfo with
 * Gson. It then opens AutoPayActivity at the subscription missed-payment view, passing that
 * result.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal fun KgpaymentSuccessHandler(
    model: MainResPlusViewModel,
    response: Response
) {
    model.isProgress.value = false

    (response.data as JsonObject?)?.let {
        val gson = Gson()
        // The anonymous TypeToken subclass gives Gson the KgpaymentInfo target type.
        val res = gson.fromJson<KgpaymentInfo>(it.toString(), object : TypeToken<KgpaymentInfo>() {}.type)

        res.let {
            AutoPayActivity.startActivity(
                model.act,
                AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_PAY_VIEW,
                it
            )
        }
    }

}

/*
 * Handles a successful plan manage info response. Its JSON data is parsed into NordaLixManageInfo
 * and stamped with the request's order number and seq. The result is stored in the view model,
 * then the manage view is shown and the callback receives true.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun planManageInfoSuccessCoroutine(
    model: AutoPayViewModel,
    response: Response,
    orderNumber: String,
    seq: Long,
    callback: Consumer<Boolean>
) {
    model.showProgressBar(false)
    val responseData = response.data as JsonObject?
    responseData?.let {
        var nordaLixManageInfo = NordaLixManageInfo()
        nordaLixManageInfo = Gson().fromJson(
            it.toString(),
            object : TypeToken<NordaLixManageInfo>() {}.type
        )

        // These values come from the caller rather than the JSON, so they replace whatever the
        // parse set. With null data, nothing is stored and the callback is not called.
        nordaLixManageInfo.orderNumber = orderNumber
        nordaLixManageInfo.seq = seq

        model.setNordaLixManageInfo(nordaLixManageInfo)
        model.isShowManageView(true)
        callback.accept(true)
    }
}

/*
 * Handles a successful paypass info response. It hides the progress bar, parses the response's
 * JSON data into KgpaymentPaypassInfo with Gson and hands the result to the callback.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentPaypassInfo
import com.google.gson.Gson
import com.google.gson.JsonObject

internal fun paypassInfoSuccessCoroutine(
    model: AutoPayViewModel,
    response: Response,
    callback: Consumer<KgpaymentPaypassInfo>
) {
    model.showProgressBar(false)
    // Null data skips parsing, so the callback is not called and the caller gets no result.
    val responseData = response.data as JsonObject?
    responseData?.let {
        val info: KgpaymentPaypassInfo = Gson().fromJson(
                it.toString(),
                object : com.google.gson.reflect.TypeToken<KgpaymentPaypassInfo>() {}.type
            )
        callback.accept(info)
    }
}

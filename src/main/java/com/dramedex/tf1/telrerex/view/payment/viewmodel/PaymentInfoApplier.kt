/*
 * Copies a received PaymentInfo into PaymentViewModel state, clears progress, hands the raw result
 * JSON to the listener, then logs the page entry to LogHelper and Airbridge.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import co.ab180.airbridge.Airbridge
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.helper.AirBridgeHelper
import com.telrerex.helper.LogHelper
import com.google.gson.JsonObject

internal fun PaymentViewModel.applyPaymentInfo(
    info: PaymentInfo,
    listener: Consumer<JsonObject>?,
    result: JsonObject,
    request: PaymentRequest
) {
    dataPaymentInfo.value = info
    // dataPaymentRequest must already hold a value or !! throws; a book-time change uses
    // mergeForChangeBookTime, otherwise merge.
    if (dataPaymentRequest.value!!.isRequestChangeBookTime) {
        dataPaymentRequest.value!!.mergeForChangeBookTime(info)
    } else {
        dataPaymentRequest.value!!.merge(info)
    }

    // Progress is cleared before the listener runs, so the listener sees it as false.
    isProgress.value = false
    listener?.accept(result)

    // productType maps timeType HIDDEN to hidden and LOW_GUARANTEE to todayBargain; any other
    // value logs an empty string.
    LogHelper.getInstance().setLog(
        LogHelper.EventName.paymentdetail_enter.name,
        "ccName", info.bookInfo.golfInfoName,
        "bookSeq", request.bookSeq.toString(),
        "productType",
        if (info.timeType == "HIDDEN") {
            "hidden"
        } else if (info.timeType == "LOW_GUARANTEE") {
            "todayBargain"
        } else {
            ""
        },
        "paymentMethod", info.bookInfo.paymentMethod
    )
    // A resType without the letter H sends the pre_ event code; one containing H sends the post_
    // code.
    Airbridge.trackEvent(
        if (!dataPaymentRequest.value!!.resType.contains("H")) {
            AirBridgeHelper.EventCode.pre_paymentdetail_enter.value
        } else {
            AirBridgeHelper.EventCode.post_paymentdetail_enter.value
        },
        "view"
    )
}

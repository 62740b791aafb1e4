/*
 * Applies a successful set-payment response to the PaymentRequest, opens PaymentWebActivity, and
 * finally hands the raw data JSON to the consumer. It copies reservation, coupon, deadline, payer,
 * split-bill, gift-event and redirect fields from the data object. Nested objects are parsed with
 * Gson and the SetPayment*Type tokens, and the result is then routed on isPayUrl. Unlike the
 * invite flow, it accepts any BaseActivity and never finishes it, and a non-empty eventUrl wins
 * even when payinfo is present.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import io.reactivex.functions.Consumer

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.dramedex.tf1.telrerex.data.model.payment.AdTooltipInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity

class SetPaymentSuccess(var model: PaymentViewModel, var response:Response, var request: PaymentRequest?, var activity: BaseActivity, var consumer: Consumer<String>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        model.isProgress.value = false
        // response.data must be a JsonObject; any other type makes this cast throw, and the
        // consumer is then never called.
        val data = response.data as JsonObject

        // String fields are copied only when the key exists and its string is non-empty, so a
        // blank value leaves whatever the request already held.
        if (data.has("resSeq") && TextUtils.isEmpty(data["resSeq"].asString) == false) {
            request?.setResSeq(data["resSeq"].asString)
        }
        if (data.has("couponYN") && TextUtils.isEmpty(data["couponYN"].asString) == false) {
            request?.couponYN = data["couponYN"].asString
        }
        // With a null request, Kotlin skips the right side of a safe-call assignment, so no Gson
        // parse happens at all.
        if(data.has("adTooltipInfo")) {
            var gson = Gson()
            val arrayType = SetPaymentAdTooltipInfoType().type
            request?.adTooltipInfo = gson.fromJson(data.getAsJsonObject("adTooltipInfo"), arrayType)
        }
        if (data.has("deadline") && TextUtils.isEmpty(data["deadline"].asString) == false) {
            var date = data["deadline"].asString
            request?.deadline = date
        }
        if (data.has("payUserName") && TextUtils.isEmpty(data["payUserName"].asString) == false) {
            var payUserName = data["payUserName"].asString
            request?.payUserName = payUserName
        }
        if (data.has("kakaoSplitBillYn") && TextUtils.isEmpty(data["kakaoSplitBillYn"].asString) == false) {
            var kakaoSplitBillYn = data["kakaoSplitBillYn"].asString
            request?.kakaoSplitBillYn = kakaoSplitBillYn
        }
        if (data.has("kakaoSplitBillUrl") && TextUtils.isEmpty(data["kakaoSplitBillUrl"].asString) == false) {
            var kakaoSplitBillUrl = data["kakaoSplitBillUrl"].asString
            request?.kakaoSplitBillUrl = kakaoSplitBillUrl
        }
        if (data.has("isGiftEvent") && TextUtils.isEmpty(data["isGiftEvent"].asString) == false) {
            var isGiftEvent = data["isGiftEvent"].asString
            request?.isGiftEvent = isGiftEvent
        }
        if(data.has("giftEventInfo")) {
            var gson = Gson()
            val arrayType = SetPaymentGiftEventInfoType().type
            request?.giftEventInfo = gson.fromJson(data.getAsJsonObject("giftEventInfo"), arrayType)
        }
        if(data.has("resInfo")) {
            var gson = Gson()
            val arrayType = SetPaymentResInfoType().type
            request?.resInfo = gson.fromJson(data.getAsJsonObject("resInfo"), arrayType)
        }
        if(data.has("autoMoveLinkUrl") && TextUtils.isEmpty(data["autoMoveLinkUrl"].asString) == false) {
            request?.autoMoveLinkUrl = data["autoMoveLinkUrl"].asString
        }
        if(data.has("isChangeJoin")) {
            // isChangeJoin is read as an Int with no emptiness check, unlike the string fields
            // above.
            request?.isChangeJoin = data["isChangeJoin"].asInt
        }
        // When isPayUrl is "N", a non-empty eventUrl is sent and otherwise the request is marked
        // zero-pay. Any other value reads payinfo, and there a non-empty eventUrl still comes
        // before next_redirect_pc_url. For example, isPayUrl "Y" with eventUrl "" and a payinfo
        // redirect sets resultUrl and makes one startActivity call.
        if ("N".equals(data["isPayUrl"].asString)) {
            if ((data.has("eventUrl")) && TextUtils.isEmpty(data["eventUrl"].asString) == false) {
                request?.eventUrl = data["eventUrl"].asString
                PaymentWebActivity.startActivity(activity, request)
            } else {
                request?.isZeroPay = true
                PaymentWebActivity.startActivity(activity, request)
            }
        } else {
            var payinfo = data["payinfo"].asJsonObject
            if (payinfo != null) {
                if ((data.has("eventUrl")) && TextUtils.isEmpty(data["eventUrl"].asString) == false) {
                    request?.eventUrl = data["eventUrl"].asString
                    PaymentWebActivity.startActivity(activity, request)
                } else {
                    var next_redirect_pc_url = payinfo.get("next_redirect_pc_url").asString
                    request?.resultUrl = next_redirect_pc_url
                    PaymentWebActivity.startActivity(activity, request)
                }
            }
        }

        // Runs after whichever route was taken, so the consumer gets the whole data object as JSON
        // text once the web screen has been started.
        consumer.accept(data.toString())
    }
}

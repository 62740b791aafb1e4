/*
 * Applies a successful invite-payment response to the shared PaymentRequest and then opens
 * PaymentWebActivity. First it copies optional fields from the response's data object onto the
 * request. Then isPayUrl picks one of three routes: the event URL, a zero-pay flag, or the payinfo
 * redirect URL. Every assignment uses request?., so a null request is still handed to
 * startActivity with nothing set on it.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.dramedex.tf1.telrerex.data.model.payment.AdTooltipInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentWebActivity

class InvitePaymentSuccess(var model:PaymentViewModel, var response:Response, var request:PaymentRequest?, var activity:PaymentInvitedActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        model.isProgress.value = false
        // response.data must be a JsonObject; any other type makes this cast throw before anything
        // else happens.
        val data = response.data as JsonObject

        // Nested objects go through Gson using the Type from the matching Invite*Type class.
        // String fields are copied only when the key exists and the value is non-empty, so a blank
        // field keeps the request's earlier value.
        if(data.has("adTooltipInfo")) {
            var gson = Gson()
            val arrayType = InviteAdTooltipInfoType().type
            request?.adTooltipInfo = gson.fromJson(data.getAsJsonObject("adTooltipInfo"), arrayType)
        }
        if (data.has("isGiftEvent") && TextUtils.isEmpty(data["isGiftEvent"].asString) == false) {
            request?.isGiftEvent = data["isGiftEvent"].asString
        }
        if(data.has("giftEventInfo")) {
            var gson = Gson()
            val arrayType = InviteGiftEventInfoType().type
            request?.giftEventInfo = gson.fromJson(data.getAsJsonObject("giftEventInfo"), arrayType)
        }
        if(data.has("resInfo")) {
            var gson = Gson()
            val arrayType = InviteResInfoType().type
            request?.resInfo = gson.fromJson(data.getAsJsonObject("resInfo"), arrayType)
        }
        if(data.has("autoMoveLinkUrl") && TextUtils.isEmpty(data["autoMoveLinkUrl"].asString) == false) {
            request?.autoMoveLinkUrl = data["autoMoveLinkUrl"].asString
        }
        // When isPayUrl is "N" there is no payment URL: a non-empty eventUrl is sent to the web
        // screen, and otherwise the request is marked zero-pay. With any other value, such as "Y",
        // payinfo.next_redirect_pc_url becomes resultUrl.
        if ("N".equals(data["isPayUrl"].asString)) {
            if ((data.has("eventUrl")) && TextUtils.isEmpty(data["eventUrl"].asString) == false) {
                request?.eventUrl = data["eventUrl"].asString
                PaymentWebActivity.startActivity(activity, request)
            } else {
                request?.isZeroPay = true
                PaymentWebActivity.startActivity(activity, request)
            }
        } else {
            if (data.has("payinfo")) {
                var next_redirect_pc_url = data["payinfo"].asJsonObject.get("next_redirect_pc_url").asString
                request?.resultUrl = next_redirect_pc_url
                PaymentWebActivity.startActivity(activity, request)
                // Only this route finishes the invite activity; both "N" routes leave it open.
                activity.finish()
            }
        }
    }

}

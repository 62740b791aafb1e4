/*
 * Sends the event gift and bottom-sheet requests. Each method copies its arguments into a Gson
 * JsonObject, logs it with AppUtils.logcat_print, serializes it to an application/json body, and
 * posts it to a fixed path through requestJsonToPost inside apiHelper.processNetworkingCoroutine,
 * returning that call's Response. The methods share no state beyond the two injected helpers, so
 * they can be called in any order. Nullable arguments are replaced by defaults before sending, so
 * every key is written into every request body.
 */
package com.dramedex.tf1.telrerex.data.remote

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import app.network.SuspendJsonApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppUtils

class EventRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {

    suspend fun postEventGiftInfo(eventMstSeq: String): Response {
        val jo = JsonObject()
        jo.addProperty("eventMstSeq", eventMstSeq)
        AppUtils.logcat_print("postEventGiftInfo", jo)
        val requestBody = jo.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            apiHelper.context
        ) {
            apiService.requestJsonToPost(
                "/event/gift/info",
                requestBody
            )
        }
    }

    suspend fun postEventGiftMyInfo(eventMstSeq: String, giftSeq: String?): Response {
        val jo = JsonObject()
        jo.addProperty("eventMstSeq", eventMstSeq)
        // A null giftSeq is sent as an empty string instead of being left out, so the key is
        // present in every request.
        jo.addProperty("giftSeq", giftSeq ?: "")
        AppUtils.logcat_print("postEventGiftMyInfo", jo)
        val requestBody = jo.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            apiHelper.context
        ) {
            apiService.requestJsonToPost(
                "/event/gift/myinfo",
                requestBody
            )
        }
    }

    suspend fun postEventReservationGiftInfo(eventMstSeq: String?, resSeq: String?): Response {
        //   {
        //      "eventMstSeq":      // 통제 이벤트번호
        //      "resSeq": ""       // 예약번호
        //    }
        val jo = JsonObject()
        // A null event number becomes an empty string, so eventMstSeq is always a JSON string,
        // while resSeq is sent as a JSON number.
        jo.addProperty("eventMstSeq", eventMstSeq ?: "")
        // -1 is sent when there is no reservation number
        jo.addProperty("resSeq", resSeq?.toLong() ?: -1)
        AppUtils.logcat_print("postEventReservationGiftInfo", jo)
        val requestBody = jo.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            apiHelper.context
        ) {
            apiService.requestJsonToPost(
                "/event/reservation/gift/info",
                requestBody
            )
        }
    }

//    {
//        "eventMstSeq": "",
//            "resSeq": ""
//    }
    suspend fun postEventGiftApply(eventMstSeq: String?, resSeq: String?): Response {
        val jo = JsonObject()
        jo.addProperty("eventMstSeq", eventMstSeq ?: "")
        // resSeq must hold only a decimal integer. "14435" is sent as the number 14435 and null as
        // -1, while an empty or non-numeric string makes toLong throw NumberFormatException before
        // any request is built.
        jo.addProperty("resSeq", resSeq?.toLong() ?: -1)
        AppUtils.logcat_print("postEventGiftApply", jo)
        val requestBody = jo.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            apiHelper.context
        ) {
            apiService.requestJsonToPost(
                "/event/gift/apply",
                requestBody
            )
        }
    }

    /**
     * This method takes resSeq before goodsCode, the reverse of postEventBottomSheetRegister, yet
     * both write the same two keys: goodsCode as a string and resSeq as a number.
     */
    suspend fun postEventBottomSheetInfo(resSeq: Long, goodsCode: String): Response {
        //   {
        //      "goodsCode":
        //      "resSeq":  ""
        //    }
        val jo = JsonObject()
        jo.addProperty("goodsCode", goodsCode)
        jo.addProperty("resSeq", resSeq)
        AppUtils.logcat_print("postEventBottomSheetInfo", jo)
        val requestBody = jo.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            apiHelper.context
        ) {
            apiService.requestJsonToPost(
                "/event/modalbottom/info",
                requestBody
            )
        }
    }

    /**
     * Here goodsCode comes first. Because the two parameter types differ, passing them in the info
     * method's order would not compile.
     */
    suspend fun postEventBottomSheetRegister(goodsCode: String, resSeq: Long): Response {
        //   {
        //      "goodsCode":
        //      "resSeq":
        //    }
        val jo = JsonObject()
        jo.addProperty("goodsCode", goodsCode)
        jo.addProperty("resSeq", resSeq)
        AppUtils.logcat_print("postEventBottomSheetInfo", jo)
        val requestBody = jo.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            apiHelper.context
        ) {
            apiService.requestJsonToPost(
                "/event/modalbottom/register",
                requestBody
            )
        }
    }
}

/*
 * Builds JSON request bodies for four POST endpoints and sends each through a shared networking
 * wrapper. Each method fills a Gson JsonObject from its arguments and logs it. It then serializes
 * the object into an application/json OkHttp RequestBody. Finally it passes a lambda calling
 * apiService.requestJsonToPost to apiHelper.processNetworkingCoroutine, using the helper's own
 * context, and returns that Response. The methods share no mutable state, only the two constructor
 * dependencies.
 */
package com.dramedex.tf1.telrerex.data.remote

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import app.network.SuspendJsonApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppUtils

class BrilemexRepository constructor(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    suspend fun postBrilemexMainList(sigunguSeq: Int): Response {
        val myJSObj = JsonObject().apply {
            addProperty("sigunguSeq", sigunguSeq)
        }

        AppUtils.logcat_print("postBrilemexMainList", myJSObj)

        // Gson's toString gives compact JSON, so sigunguSeq 3 becomes {"sigunguSeq":3}.
        val json = myJSObj.toString()
        val body: RequestBody = json.toRequestBody(
            "application/json".toMediaType()
        )

        // The POST runs only inside this lambda, so processNetworkingCoroutine controls how it
        // executes and what Response is returned.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/applytee/main", body)
        }
    }


    /*오픈티신청정보*/
    /*Request 오픈티신청정보*/
    suspend fun postBrilemexRequestInfo(
        golfInfoSeq: Int, requestApplyType: String = "", bookDate: String = ""
    ): Response {

        val myJSObj = JsonObject().apply {
            // An empty bookDate leaves the key out entirely, so the default "" sends no bookDate.
            // requestApplyType is always added, even when it is "".
            if (bookDate.length > 0) {
                addProperty("bookDate", bookDate)
            }

            addProperty("requestApplyType", requestApplyType)
            addProperty("golfInfoSeq", golfInfoSeq)
        }

        AppUtils.logcat_print("postBrilemexRequestInfo", myJSObj)

        val json = myJSObj.toString()
        val body: RequestBody = json.toRequestBody(
            "application/json".toMediaType()
        )

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/applytee/golf/request/ready", body)
        }

    }

    suspend fun postBrilemexRequestList(golfInfoSeq: Int): Response {
        val myJSObj = JsonObject().apply {
            // The golfInfoSeq argument is sent under the key sigunguSeq, the same key
            // postBrilemexMainList uses.
            addProperty("sigunguSeq", golfInfoSeq)
        }

        AppUtils.logcat_print("postBrilemexRequestList", myJSObj)

        val json = myJSObj.toString()
        val body: RequestBody = json.toRequestBody(
            "application/json".toMediaType()
        )

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/applytee/golflist", body)
        }
    }

    suspend fun postBrilemexRequestTimeList(
        golfInfoSeq: Int,
        bookDate: String,
        requestApplyType: String
    ): Response {
        val myJSObj = JsonObject().apply {
            // bookDate has no default here, so a caller passes "" to leave the key out of the
            // body.
            if (bookDate.length > 0) {
                addProperty("bookDate", bookDate)
            }

            addProperty("golfInfoSeq", golfInfoSeq)
            addProperty("requestApplyType", requestApplyType)
        }

        AppUtils.logcat_print("postBrilemexRequestInfo", myJSObj)

        val json = myJSObj.toString()
        val body: RequestBody = json.toRequestBody(
            "application/json".toMediaType()
        )

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/applytee/golf/request/ready/timelist", body)
        }
    }

}

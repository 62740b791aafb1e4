/*
 * Builds one JSON POST to /v1/hidden from a date, a closeLink string, a sigungu sequence and a
 * list of golf info sequences. It hands the network call to ApiHelper.processNetworkingCoroutine
 * with the helper's own context and returns the Response it yields.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HiddenRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {
        suspend fun postHiddenList(date : String, closeLink : String, sigunguSeq : Int, golfInfoSeq : List<Int>) : Response {
            val json = JsonObject().apply {
                addProperty("date", date)
                addProperty("closeLink", closeLink)
                addProperty("sigunguSeq", sigunguSeq)
                val jsonArr = JsonArray()

                // Each id is appended in list order; an empty list still sends "golfInfoSeq" as an
                // empty array rather than leaving the key out.
                golfInfoSeq.forEach { value -> jsonArr.add(value) }
                add("golfInfoSeq", jsonArr)
            }

            val requestBody: RequestBody = json.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(context = apiHelper.context) {
                apiService.requestJsonToPost("/v1/hidden", requestBody)
            }
        }

}

/*
 * Sends a POST to the KP insurance terms endpoint under /v1/usermembership with an empty JSON
 * body, runs the call through ApiHelper.processNetworkingCoroutine with the helper's context, and
 * returns its Response.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class InsuranceRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {
        suspend fun postKPInsuranceInfo() : Response {
            // No fields are ever added, so both the logged value and the request body are the text
            // {}.
            val json: JsonElement = JsonObject()

            AppUtils.logcat_print("postKPInsuranceInfo", json)
            val requestBody: RequestBody = json.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(
                context = apiHelper.context
            ) {
                apiService.requestJsonToPost("/v1/usermembership/kpinsurance/terms", requestBody)
            }
        }


}

/*
 * Fetches the user's cash information by posting an empty JSON object to /user/cash through
 * apiHelper.processNetworkingCoroutine.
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

class UserCashRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    suspend fun postUserCashInfo(): Response {
        // The request carries no parameters, so the body is always the text {} with a JSON content
        // type.
        val element: JsonElement = JsonObject()
        AppUtils.logcat_print("postUserCash", element)
        val body: RequestBody = element.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/user/cash", body) }
    }
}

/*
 * Sends three argument-free POST requests to fixed endpoints through the shared ApiHelper and
 * SuspendJsonApi. Each method builds an empty JSON object, logs it under the method's name, wraps
 * it as an application/json RequestBody and hands the POST to
 * apiHelper.processNetworkingCoroutine. The Response that call yields is returned to the caller.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class BaseWebRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    suspend fun postLoginGiant(): Response {
        // Nothing is ever added to this object, so each of the three posts carries the body {} and
        // only the path tells them apart.
        val body = JsonObject()
        AppUtils.logcat_print("postLoginGiant", body)

        val requestBody: RequestBody =
            body.toString().toRequestBody("application/json".toMediaType())

        // apiHelper.context is the helper's own context, since the repository keeps none of its
        // own.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/etc/giant", requestBody)
        }
    }

    suspend fun postLoginGolfShop(): Response {
        val body = JsonObject()
        AppUtils.logcat_print("postLoginGolfShop", body)

        val requestBody: RequestBody =
            body.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/etc/sso", requestBody)
        }
    }

    suspend fun postLoginTour(): Response {
        val body = JsonObject()
        AppUtils.logcat_print("postLoginTour", body)

        val requestBody: RequestBody =
            body.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/etc/eoding", requestBody)
        }
    }

}

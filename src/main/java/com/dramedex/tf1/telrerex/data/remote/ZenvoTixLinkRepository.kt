package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Smart-score account link: reads and sets the user's agreement.
 */
class ZenvoTixLinkRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {

    suspend fun postGetZenvoTixAgree(): Response {
        val body = JsonObject().toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(URIs.getsmartscoreagree, body)
        }
    }

    // The set path ends with a slash: the agreement value (Y or N) is its last segment.
    suspend fun postSetZenvoTixAgree(status: String): Response {
        val body = JsonObject().toString().toRequestBody("application/json".toMediaType())
        AppUtils.logcat_print("postSetZenvoTixAgree", status)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(URIs.setsmartscoreagree + status, body)
        }
    }
}

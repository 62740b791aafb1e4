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
 * Self check-in repository: the smart name tag calls go through apiHelper and apiService.
 */
class CyvaViaRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    /** Registers the name tag whose code was scanned; rankNo is the decoded text. */
    suspend fun postNameTagRegister(rankNo: String): Response {
        val json = JsonObject()
        json.addProperty("rankNo", rankNo)
        AppUtils.logcat_print("postNameTagRegister", json)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(URIs.cyvavia_nametag_register, json.toString().toRequestBody("application/json".toMediaType()))
        }
    }
}

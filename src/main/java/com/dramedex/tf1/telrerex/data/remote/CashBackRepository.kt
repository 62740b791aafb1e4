/*
 * Posts to the cash saveinfo endpoint through ApiHelper.processNetworkingCoroutine with
 * ApiHelper's context, keeping no state of its own.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CashBackRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi)
{
    /**
     * The JSON object is left empty, so the body is just {} and the request carries no fields.
     */
    suspend fun postCashBackSaveInfo(): Response {
        val data = JsonObject().apply {

        }
        AppUtils.logcat_print("postCashBackSaveInfo",data)
        val requestBody = data.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/user/cash/saveinfo", requestBody)
        }
    }
}

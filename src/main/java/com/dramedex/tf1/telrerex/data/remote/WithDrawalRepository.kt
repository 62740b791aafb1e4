/*
 * Serves cash refunds. postWithDrawalInfo posts an empty body to the refundable/ready endpoint,
 * and postWithDrawalRegister submits the amount and bank details to the register endpoint. Both
 * run their POST through apiHelper.processNetworkingCoroutine and return its Response. Neither
 * method keeps state, so nothing here makes one call depend on the other.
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

class WithDrawalRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    suspend fun postWithDrawalInfo(): Response {
        // There are no request fields, so the serialized body is always {}.
        val element: JsonElement = JsonObject()
        AppUtils.logcat_print("postWithDrawalInfo", element)
        val body: RequestBody = element.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/user/cash/refundable/ready", body) }
    }

    suspend fun postWithDrawalRegister(
        cash: Long,
        bankName: String?,
        bankCode: String?,
        bankNumber: String?,
        bankUserName: String?,
        refundableDate: String?
    ): Response {
        // Each of the six arguments becomes one field named after its parameter. cash is written
        // as a JSON number, and any null string argument is stored as a JSON null.
        val jsonObject = JsonObject()
        jsonObject.addProperty("cash", cash)
        jsonObject.addProperty("bankName", bankName)
        jsonObject.addProperty("bankCode", bankCode)
        jsonObject.addProperty("bankNumber", bankNumber)
        jsonObject.addProperty("bankUserName", bankUserName)
        jsonObject.addProperty("refundableDate", refundableDate)
        AppUtils.logcat_print("postWithDrawalRegister", jsonObject)
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/user/cash/refundable/register", body) }
    }
}

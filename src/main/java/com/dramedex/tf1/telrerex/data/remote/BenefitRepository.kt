/*
 * Posts benefit requests: a main listing, a detail lookup and a click grant, the last two keyed by
 * a code placed in the URL path. Every method follows one sequence: build a JSON object, log it,
 * encode it as application/json and run the POST through apiHelper.processNetworkingCoroutine,
 * whose Response is returned.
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

class BenefitRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    suspend fun postBenefitInfo(): Response {
        val body = JsonObject()
        AppUtils.logcat_print("postBenefitInfo", body)

        val requestBody: RequestBody =
            body.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/benefit/main", requestBody)
        }
    }

    /**
     * The code is interpolated into the path as given, so a null code becomes the literal text
     * null in the URL, and the body sent is always {}.
     */
    suspend fun postBenefitDetail(benefitCallbackCode: String?): Response {
        val body = JsonObject()
        AppUtils.logcat_print("postBenefitDetail", body)

        val requestBody: RequestBody =
            body.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/benefit/detail/$benefitCallbackCode", requestBody)
        }
    }

    suspend fun postBenefitClick(benefitCallbackCode: String?, entrypoint: String?): Response {
        val body = JsonObject()
        // entrypoint is added only when it has text, so postBenefitClick(code, "") sends {} while
        // postBenefitClick(code, "home") sends {"entrypoint":"home"}.
        if (!entrypoint.isNullOrEmpty()) {
            body.addProperty("entrypoint", entrypoint)
        }
        AppUtils.logcat_print("postBenefitClick", body)

        val requestBody: RequestBody =
            body.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/etc/grant/benefit/$benefitCallbackCode", requestBody)
        }
    }
}

/*
 * Each call builds a JSON body, posts it through SuspendJsonApi to a URIs endpoint, and wraps the
 * call in ApiHelper.processNetworkingCoroutine with ApiHelper's context. The resulting Response
 * comes from that wrapper, not from the raw call.
 */
package api

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Home-screen calls: the main feed and the service check.
 */
class GolfApiRepository constructor(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    // A null mainPage sends "{}", the first page.
    suspend fun requestMainList(mainPage: String?): Response {
        val json = JsonObject()
        // The key is added only when a page is given; with a null page the body is "{}".
        if (mainPage != null) json.addProperty("mainPage", mainPage)
        AppUtils.logcat_print("requestMainList", json)
        val body = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(URIs.v4_main, body)
        }
    }

    suspend fun requestServiceChecker(): Response {
        // The service check posts an empty JSON object.
        val body = JsonObject().toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(URIs.v2_main_service_checker, body)
        }
    }
}

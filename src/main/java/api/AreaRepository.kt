/*
 * Builds a JSON body from an int array of areas and posts it to the exclusive-list endpoint. The
 * call runs through ApiHelper's coroutine processing, which produces the returned Response.
 */
package api

import app.network.SuspendJsonApi
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class AreaRepository constructor(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    suspend fun requestList(list: IntArray): Response {
        val jsonRoot = JsonObject()
        val jsonArray = JsonArray()
        for (i in list) {
            jsonArray.add(i)
        }
        // For input [3, 7] the body is {"areas":[3,7]}; an empty array still sends an empty
        // "areas" list.
        jsonRoot.add("areas", jsonArray)
        val body = jsonRoot.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(
                "/v3/exclusive/list",
                body
            )
        }
    }
}

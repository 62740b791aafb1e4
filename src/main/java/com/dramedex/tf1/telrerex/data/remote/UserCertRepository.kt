/*
 * Posts an empty JSON body to a /userident/intro path picked by the caller's procType, and returns
 * whatever Response apiHelper.processNetworkingCoroutine produces.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class UserCertRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    suspend fun postUserCertIntroInfo(procType: String?): Response {
        val element: JsonElement = JsonObject()
        AppUtils.logcat_print("postUserCertIntroInfo", element)
        
        val body = element.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            // procType is inserted into the path as-is, with no encoding. A null procType becomes
            // the literal text null in the path.
            apiService.requestJsonToPost("/userident/intro/${procType}", body)
        }
    }
}

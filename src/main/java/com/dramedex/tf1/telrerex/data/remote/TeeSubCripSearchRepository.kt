/*
 * Builds JSON bodies for three concierge apply-time endpoints under /advance-reservation and runs
 * each POST through apiHelper.processNetworkingCoroutine with the helper's context, returning its
 * Response. Only the golf-info call reads shared state: it reads currentSiGunGu from the
 * StaticDataHelper singleton. The other two calls take their values from the caller.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.telrerex.helper.StaticDataHelper
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TeeSubCripSearchRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {
    /**
     * Sends bookDate and golfInfoSeq as a two-field object. Gson stores a null bookDate as a JSON
     * null rather than omitting the key.
     */
    suspend fun postApplytime(bookDate: String?, golfInfoSeq: Int): Response {
        val jsonObject = JsonObject()
        jsonObject.addProperty("bookDate", bookDate)
        jsonObject.addProperty("golfInfoSeq", golfInfoSeq)
        AppUtils.logcat_print("postApplytime", jsonObject)
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/advance-reservation/concierge/applytime", body) }
    }

    suspend fun postApplytimeGolfInfo(): Response {
        val jsonObject = JsonObject()
        val currentSiGunGu = StaticDataHelper.getInstance().currentSiGunGu
        // When currentSiGunGu is null, ?.seq yields null, so sigunguSeq is sent as a JSON null.
        jsonObject.addProperty("sigunguSeq", currentSiGunGu?.seq)
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/advance-reservation/concierge/applytime/getinfo", body) }
    }

    /**
     * Builds the same body as postApplytime plus bookTimebitSum, which is passed through unchanged
     * as an Int.
     */
    suspend fun postApplytimeRealrate(bookDate: String?, golfInfoSeq: Int, bookTimebitSum: Int): Response {
        val jsonObject = JsonObject()
        jsonObject.addProperty("bookDate", bookDate)
        jsonObject.addProperty("golfInfoSeq", golfInfoSeq)
        jsonObject.addProperty("bookTimebitSum", bookTimebitSum)
        AppUtils.logcat_print("postApplytime", jsonObject)
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/advance-reservation/concierge/applytime/realrate", body) }
    }
}

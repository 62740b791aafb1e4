package com.telrerex.view.elritro

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Golf-course detail calls made from Rx screens; the suspend forms live in ElriTroRepository.
 */
class GolfDetailRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {

    /**
     * Sets or clears the favourite on every seq at once, with the same body as
     * ElriTroRepository.postSetInterest: type "0" golf course, "1" tee time; status "0" set, "1" clear.
     */
    fun requestSetInterest(isGolfCourse: Boolean, interestSeqs: LongArray, isInterest: Boolean): Observable<Response> {
        val bodyObject = JsonObject()
        val bodySeqArray = JsonArray()
        interestSeqs.forEach { bodySeqArray.add(it) }
        bodyObject.addProperty("type", if (isGolfCourse) "0" else "1")
        bodyObject.add("interestSeq", bodySeqArray)
        bodyObject.addProperty("status", if (isInterest) "0" else "1")
        AppUtils.logcat_print("requestSetInterest", bodyObject.toString())
        val requestBody = bodyObject.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworking(
            apiHelper.apiService.requestJsonToPost("/user/setInterest", requestBody),
            apiHelper.context
        )
    }
}

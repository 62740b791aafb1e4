/*
 * Builds a JSON object holding only the scoreSeq number and sends it as an application/json POST
 * body. The request is made by apiService inside apiHelper.processNetworkingCoroutine, which runs
 * with apiHelper.context and yields the Response that each method returns.
 */
package com.dramedex.tf1.telrerex.data.remote

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import app.network.SuspendJsonApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/**
 * Wraps the two score-normevel POST calls; each sends only the score sequence.
 */
class NormevelRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {

    /**
     * Http request current Normevel
     * */
    suspend fun requestCurrentNormevel(scoreSeq: Long): Response {
        var bodyObj = JsonObject()
        // Example: scoreSeq 42 serializes to {"scoreSeq":42}.
        bodyObj.let { it ->
            it.addProperty("scoreSeq", scoreSeq) }

        // The body is built before the call, so the lambda below only performs the POST.
        val bodyReq = RequestBody.create("application/json".toMediaType(), bodyObj.toString())
        // Whatever Response processNetworkingCoroutine produces is returned unchanged.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/score/currentyardage", bodyReq)
        }
    }

    /**
     * Same request body as requestCurrentNormevel; only the endpoint path differs.
     */
    suspend fun requestNormevelInfo(scoreSeq: Long): Response {
        var bodyObj = JsonObject()
        bodyObj.let { it ->
            it.addProperty("scoreSeq", scoreSeq) }

        val bodyReq = RequestBody.create("application/json".toMediaType(), bodyObj.toString())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/score/normevel", bodyReq)
        }
    }
}

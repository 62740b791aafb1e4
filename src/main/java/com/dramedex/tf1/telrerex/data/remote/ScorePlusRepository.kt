/*
 * Builds small JSON request bodies for score and round operations and posts each one to a fixed
 * server path through one shared API service. Every method follows the same path. It assembles a
 * JsonObject, or serializes a RoundRequest with Gson, and turns the text into an application/json
 * request body. It then runs the post inside apiHelper.processNetworkingCoroutine with
 * apiHelper.context and returns the Response that comes back. The class keeps no state beyond its
 * two injected helpers, so calls can come in any order, and each one is a suspend function that
 * must run in a coroutine.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.scoreplus.RoundRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * apiHelper supplies both the networking wrapper and the context handed to it, while apiService
 * performs the actual post.
 */
class ScorePlusRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {

    /**
     * Sends a single field, so scoreSeq 42 produces the body {"scoreSeq":42}, and the object is
     * logged before it is sent.
     */
    suspend fun postScoreInfo(scoreSeq: Int): Response {
        val json = JsonObject()
        json.addProperty("scoreSeq", scoreSeq)
        AppUtils.logcat_print("postScoreInfo", json)

        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        // The post is passed as a lambda, so the wrapper controls when the request runs and what
        // Response is returned.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("v2/score/info" ,body)
        }
    }

    /**
     * Sends the same body as postScoreInfo but to the zenvotix endpoint.
     */
    suspend fun postScoreInfoSS(scoreSeq: Int): Response {
        val json = JsonObject()
        json.addProperty("scoreSeq", scoreSeq)
        AppUtils.logcat_print("postScoreInfo", json)

        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("v2/score/info/zenvotix" ,body)
        }
    }

    /**
     * This overload includes golfInfoSeq and posts to v2/score/list2. All five values are always
     * sent as numbers, so page 1 and pageSize 20 appear as "page":1,"pageSize":20.
     */
    suspend fun postScoreList(golfInfoSeq: Int, status: Int, page : Int, pageSize : Int, sort: Int): Response {
        val json = JsonObject().apply {
            addProperty("golfInfoSeq", golfInfoSeq)
            addProperty("status", status)
            addProperty("page", page)
            addProperty("pageSize", pageSize)
            addProperty("sort", sort)
        }

        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("v2/score/list2" ,body)
        }
    }

    /**
     * Sends the same paging fields without golfInfoSeq, and posts them to v2/score/list instead.
     */
    suspend fun postScoreList(status: Int, page : Int, pageSize : Int, sort: Int): Response {
        val json = JsonObject().apply {
            addProperty("status", status)
            addProperty("page", page)
            addProperty("pageSize", pageSize)
            addProperty("sort", sort)
        }

        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("v2/score/list" ,body)
        }
    }

    /**
     * Sends roundCnt together with pageSize and sort, but no page number.
     */
    suspend fun postScoreEnter(roundCnt : Int, pageSize : Int, sort: Int): Response {
        val json = JsonObject().apply {
            addProperty("roundCnt", roundCnt)
            addProperty("pageSize", pageSize)
            addProperty("sort", sort)
        }
        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v2/score/enter2", body)
        }
    }

    suspend fun postScoreSummary(roundCnt : Int): Response {
        val json = JsonObject().apply {
            addProperty("roundCnt", roundCnt)
        }

        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v2/score/summary", body)
        }
    }

    /**
     * A null golfInfoSeq is still added, because addProperty stores it as JSON null. The body
     * becomes {"golfInfoSeq":null} rather than an empty object.
     */
    suspend fun postCourselist(golfInfoSeq: Int?): Response {
        val json = JsonObject().apply {
            addProperty("golfInfoSeq", golfInfoSeq)
        }

        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/score/courselist", body)
        }
    }

    /**
     * Unlike postCourselist, a null scoreSeq leaves the key out entirely, so the body is {}.
     */
    suspend fun postCompleteRound(scoreSeq: Int?): Response {
        val json = JsonObject()
        scoreSeq?.let {
            json.addProperty("scoreSeq", it)
        }

        AppUtils.logcat_print("postCompleteRound", json)
        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/score/completeround" ,body)
        }
    }

    /**
     * Handles null the same way as postCompleteRound: null gives {}, and a value such as 7 gives
     * {"scoreSeq":7}.
     */
    suspend fun postDeleteRound(scoreSeq: Int?): Response {
        val json = JsonObject()
        scoreSeq?.let {
            json.addProperty("scoreSeq", it)
        }
        AppUtils.logcat_print("postDeleteRound", json)
        val its = json.toString()
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/score/deleteround" ,body)
        }
    }

    suspend fun postAddRound(roundRequest: RoundRequest): Response {
        // The body comes from Gson's reflection over RoundRequest's fields. A default Gson
        // instance leaves null fields out of the JSON.
        val its = Gson().toJson(roundRequest)
        val body = its.toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("v2/score/addround" ,body)
        }
    }
}

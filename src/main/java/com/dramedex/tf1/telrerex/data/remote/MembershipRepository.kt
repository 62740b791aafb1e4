/*
 * Sends membership management requests to the server and returns the Response that ApiHelper
 * produces for each one. Every method follows the same path: it fills a Gson JsonObject, which is
 * sometimes left empty, and logs something through AppUtils.logcat_print. It then serializes the
 * object to an application/json body and posts it with SuspendJsonApi.requestJsonToPost inside
 * apiHelper.processNetworkingCoroutine. Some endpoints carry their arguments in the URL path
 * instead of the body. The class keeps no state beyond the two injected collaborators, so its
 * methods need no call order.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class MembershipRepository {
    /**
     * Supplies both the networking wrapper and the context handed to it on every call.
     */
    val apiHelper: ApiHelper
    val apiService: SuspendJsonApi
    constructor(apiHelper: ApiHelper, apiService: SuspendJsonApi) {
        this.apiHelper = apiHelper
        this.apiService = apiService
    }

    /**
     * [구독관리 - 멤버십 관리]
     */
    suspend fun manage(): Response {
        // An empty object still serializes to {}, so the POST always carries a JSON body.
        val jsonRequest = JsonObject().apply {
        }
        AppUtils.logcat_print("manage", jsonRequest)

        val post_body = jsonRequest.toString().toRequestBody("application/json".toMediaType())
        // The request sits in a lambda so processNetworkingCoroutine runs it, and the returned
        // Response comes from that helper rather than straight from apiService.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/usermembership/manage", post_body) }
    }

    /**
     * [구독관리 - 결제수단 변경]
     */
    suspend fun manageChangePayInfo(pgType: String?, pgMethodType: String?, pgCardKey: String?): Response {

        // Gson's addProperty turns a null String into a JSON null, so null arguments appear in the
        // body as null fields rather than being left out.
        val jsonRequest = JsonObject().apply {
            addProperty("pgType", pgType)
            addProperty("pgMethodType", pgMethodType)
            addProperty("pgCardKey", pgCardKey)
        }
        // the card key is kept out of the log
        AppUtils.logcat_print("manageChangePayInfo", jsonRequest.deepCopy().apply { remove("pgCardKey") })

        val post_body = jsonRequest.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/usermembership/manage/change/payinfo", post_body) }
    }

    /**
     * [구독관리 - 멤버십 연장]
     */
    suspend fun manageExtend(pgType: String?, pgMethodType: String?, pgCardKey: String?): Response {

        // regularPayYN is always "Y" here, and the payment fields are nested under paymentInfo,
        // whereas manageChangePayInfo and manageRepay send the same three fields at the top level.
        val jsonRequest = JsonObject().apply {
            addProperty("regularPayYN", "Y")
        }
        val jsonPaymentInfo = JsonObject().apply {
            addProperty("pgType", pgType)
            addProperty("pgMethodType", pgMethodType)
            addProperty("pgCardKey", pgCardKey)
        }
        // Nesting must happen before logging, because the log copy strips pgCardKey from the
        // nested paymentInfo object.
        jsonRequest.add("paymentInfo", jsonPaymentInfo)
        // the card key is kept out of the log
        AppUtils.logcat_print("manageChangePayInfo", jsonRequest.deepCopy().apply { getAsJsonObject("paymentInfo").remove("pgCardKey") })

        val post_body = jsonRequest.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/usermembership/extend", post_body) }
    }

    /**
     * [구독관리 - 재결제]
     */
    suspend fun manageRepay(pgType: String?, pgMethodType: String?, pgCardKey: String?): Response {

        val jsonRequest = JsonObject().apply {
            addProperty("pgType", pgType)
            addProperty("pgMethodType", pgMethodType)
            addProperty("pgCardKey", pgCardKey)
        }
        // the card key is kept out of the log
        AppUtils.logcat_print("manageChangePayInfo", jsonRequest.deepCopy().apply { remove("pgCardKey") })

        val post_body = jsonRequest.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/usermembership/manage/repay", post_body) }
    }


    /**
     * [구독관리 - 멤버십 결제준비정보 조회]
     * @param enterType        입장유형
     */
    suspend fun productReadyInfo(enterType: String?): Response {

        val jsonRequest = JsonObject().apply {
        }
        val post_body = jsonRequest.toString().toRequestBody("application/json".toMediaType())
        // enterType becomes the last path segment: "A" gives
        // /v1/usermembership/product/readyinfo/A, and null gives
        // /v1/usermembership/product/readyinfo/ with a trailing slash.
        val url = String.format("%s/%s", "/v1/usermembership/product/readyinfo", enterType ?: "")
        // The URL is logged instead of the body, since the body is always empty.
        AppUtils.logcat_print("productReadyInfo", url)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost(url, post_body) }
    }

    /**
     * [구독관리 - 멤버십 탈퇴정보 조회]
     */
    suspend fun productWithdrawInfo(): Response {

        val jsonRequest = JsonObject().apply {
        }
        AppUtils.logcat_print("productWithdrawInfo", jsonRequest)

        val post_body = jsonRequest.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/usermembership/withdraw/info", post_body) }
    }

    /**
     * [구독관리 - 하향/상향 결제 정보 조회]
     * @param prodCode          상품코드
     * @param changeType        결제유형
     */
    suspend fun productWithdrawInfoChange(prodCode: String?, changeType: String?): Response {

        val jsonRequest = JsonObject().apply {
        }
        AppUtils.logcat_print("productWithdrawInfoChange", jsonRequest)

        val post_body = jsonRequest.toString().toRequestBody("application/json".toMediaType())
        // Both arguments go into the path through string templates: changeType "up" with prodCode
        // "P1" gives /v1/usermembership/product/change/up/P1, and a null argument becomes the text
        // null in the path.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/usermembership/product/change/$changeType/${prodCode}", post_body) }
    }

    /**
     * [구독관리 - 탈퇴]
     * @param cancelCode        탈퇴사유코드
     * @param cancelMessage     탈퇴사유 상세내용
     */
    suspend fun withdraw(cancelCode: String?, cancelMessage: String?): Response {

        val jsonRequest = JsonObject().apply {
            addProperty("cancelCode", cancelCode)
            addProperty("cancelMessage", cancelMessage)
        }
        // Unlike the payment calls, nothing is removed before logging, so the cancel code and
        // message are logged in full.
        AppUtils.logcat_print("withdraw", jsonRequest)

        val post_body = jsonRequest.toString().toRequestBody("application/json".toMediaType())
        // The withdrawal reason travels only in the body, and the URL has no path parameters.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) { apiService.requestJsonToPost("/v1/usermembership/withdraw", post_body) }
    }
}

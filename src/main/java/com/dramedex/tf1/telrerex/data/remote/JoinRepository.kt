/*
 * Builds JSON bodies for the /v1/join endpoints and sends them through SuspendJsonApi, wrapped by
 * ApiHelper.processNetworkingCoroutine with the helper's context. Top-level helpers compare a
 * JoinInfoData's current friends with friendsOrigin on uuid and userID to make three friend lists,
 * and flatten a JoinPayMethodData into a payinfo object. Most request methods build a JsonObject,
 * log it through printLog and logcat_print, send it as application/json, and print the response
 * body inside the network lambda. Methods carrying payinfo log a deep copy without that key but
 * send the full object.
 */
package com.dramedex.tf1.telrerex.data.remote

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import com.dramedex.tf1.telrerex.data.model.join.JoinPayMethodData
import app.network.SuspendJsonApi
import app.util.AppUtils.logcat_print
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

// Original friends whose ids no longer appear in the current friend list
fun createDelFriends(info: JoinInfoData): JsonElement {
    // Pools every uuid and every userID of the current friends into one flat list, so an entry can
    // be matched by either id.
    var buddyArr = info.friends.map { it.uuid }.plus(info.friends.map { it.userID })
    // keep only non-empty ids other than "0"
    buddyArr = buddyArr.filter { runCatching { if(it.isNotEmpty()) it != "0" else false }.getOrDefault(false) }

    // An original friend counts as deleted only when neither its uuid nor its userID is in the
    // pool. Example: current [{uuid "a", userID "0"}], original [{uuid "a"}, {uuid "b", userID
    // "x"}]; "0" is dropped, the pool is ["a"], and only the "b" entry is returned. Because empty
    // and "0" ids were filtered out, those values can never make two entries match.
    val friendsOrigin = info.friendsOrigin.filter { buddyArr.contains(it.uuid).not() && buddyArr.contains(it.userID).not()}

    // Serialises the filtered list with a default Gson, giving a JSON array of the original friend
    // objects; it is an empty array when nothing was removed.
    val gsonBuilder = Gson()
    return gsonBuilder.toJsonTree(friendsOrigin)
}

// Current friends that already appear in the original friend list
fun createFriends(info: JoinInfoData): JsonElement {
    // Uses the same pooling as createDelFriends but takes the ids from friendsOrigin, so here the
    // current friends are checked against the original ids.
    var buddyArr = (info.friendsOrigin.map { it.uuid }.plus(info.friendsOrigin.map { it.userID }))
    // Drops any id that is empty, equals "0", or whose check throws; runCatching turns a throw
    // into false.
    buddyArr = buddyArr.filter { runCatching { if(it.isNotEmpty()) it != "0" else false }.getOrDefault(false) }

    // Keeps a current friend when either of its ids matches. This condition is the exact negation
    // of the one in createNewFriends, so the two results together split info.friends with no
    // overlap and nothing left out.
    val friendsOrigin = info.friends.filter { buddyArr.contains(it.uuid) || buddyArr.contains(it.userID) }

    val gsonBuilder = Gson()
    return gsonBuilder.toJsonTree(friendsOrigin)
}

// Current friends that are not in the original friend list
fun createNewFriends(info: JoinInfoData): JsonElement {
    var buddyArr = (info.friendsOrigin.map { it.uuid }.plus(info.friendsOrigin.map { it.userID }))
    buddyArr = buddyArr.filter { runCatching { if(it.isNotEmpty()) it != "0" else false }.getOrDefault(false) }

    // Example: the original id pool is ["u1", "id9"]. A current friend {uuid "u2", userID "id9"}
    // matches on userID and goes to createFriends. {uuid "u3", userID ""} matches neither and is
    // returned here.
    val friendsOrigin = info.friends.filter { buddyArr.contains(it.uuid).not() && buddyArr.contains(it.userID).not() }

    val gsonBuilder = Gson()
    return gsonBuilder.toJsonTree(friendsOrigin)
}

/**
 * Produces a flat payinfo object holding cardMethodType from pgMethodType. For non-money payments
 * it also holds every top-level field of pay.card, copied beside it.
 */
fun createPayInfo(pay : JoinPayMethodData): JsonElement {
    val json = JsonObject()

    // Added first, so a card field that is also named cardMethodType replaces this value when the
    // card fields are copied below.
    json.addProperty("cardMethodType", pay.pgMethodType)

    var gsonBuilder : Gson? = Gson()

    // card fields are only merged in for non-money payments
    if(pay.isMoney)
    {
        // Clearing the Gson instance makes the let block below skip, so a money payment yields
        // only {"cardMethodType": ...}.
        gsonBuilder = null
    }

    gsonBuilder?.let {
        val jObj = it.toJsonTree(pay.card)

        jObj?.let {
            var jobjCard = jObj.asJsonObject
            jobjCard?.let {
                // Copies the card's fields one level deep; nested objects are carried over as
                // whole JsonElements and are not flattened further.
                for (key in jobjCard.keySet()) {
                    val value = jobjCard.get(key)
                    json.add(key, value)
                }
            }

        }
    }


    return json
}

// Logs the calling "request..." method (if any) and the pretty-printed JSON
fun printLog(data: Any?) {
    // Scans the current thread's stack frames from the innermost outward and takes the first
    // method name that begins with "request"; if none does, the else branch logs "<--" instead.
    val current_function = Thread.currentThread().stackTrace.map { it.methodName }.find { it.startsWith("request") }
    current_function?.let {
        Log.d("JoinRepository", "--> $current_function")
    } ?: Log.d("JoinRepository", "<--")
    // Re-parses the argument's toString() as JSON and pretty-prints it, so data must render as
    // JSON text; both the request JsonObjects and the response bodies pass through here.
    Log.d("JoinRepository", GsonBuilder().setPrettyPrinting().create().toJson(JsonParser().parse(data.toString())))
}

/**
 * Has one suspend method per endpoint. Each returns whatever Response processNetworkingCoroutine
 * produces and does no further work once the call is made.
 */
class JoinRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {

    /**
     * Posts only resSeq to the booking-time info endpoint, and prints the response body inside the
     * network lambda before the helper handles it.
     */
    suspend fun requestInfo(resSeq: String): Response {
        val json = JsonObject().apply {
            addProperty("resSeq", resSeq)
        }

        printLog(json)
        logcat_print("requestInfo", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/info", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * All four values go out as JSON strings, including playerCnt, because each parameter is a
     * String.
     */
    suspend fun requestPayInfo(resSeq: String, playerCnt: String, owner: String, paymentType: String): Response {
        val json = JsonObject().apply {
            addProperty("resSeq", resSeq)
            addProperty("playerCnt", playerCnt)
            addProperty("owner", owner)
            addProperty("paymentType", paymentType)
        }

        printLog(json)
        logcat_print("requestPayInfo", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/payinfo", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * 등록
     */
    suspend fun requestRegist(info: JoinInfoData, pay: JoinPayMethodData): Response {

        // Combines resSeq, the condition (info.info serialised whole), the three friend lists
        // derived from friends versus friendsOrigin, and the flat payinfo object.
        val json = JsonObject().apply {
            addProperty("resSeq", info.info.resSeq)
            add("condition", Gson().toJsonTree(info.info))
            add("friends", createFriends(info))
            add("newFriends", createNewFriends(info))
            add("delFriends", createDelFriends(info))
            add("payinfo", createPayInfo(pay))
        }

        // 결제 정보는 로그에 남기지 않음
        val logJson = json.deepCopy().apply { remove("payinfo") }
        // Only the copy is logged. Removing payinfo from json itself would also strip it from the
        // request body built below, which is why deepCopy comes first.
        printLog(logJson)
        logcat_print("requestRegist", logJson)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/regist", requestBody).apply {
                printLog(body())
            }
        }
    }


    /**
     * Posts resSeq, processCode, cancelCode and the free-text cancelMessage unchanged to the
     * regist cancel endpoint.
     */
    suspend fun requestRegistCancel(resSeq: String, processCode: String, cancelCode: String, cancelMessage: String): Response {
        val json = JsonObject().apply {
            addProperty("resSeq", resSeq)
            addProperty("processCode", processCode)
            addProperty("cancelCode", cancelCode)
            addProperty("cancelMessage", cancelMessage)
        }

        printLog(json)
        logcat_print("requestRegistCancel", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/regist/cancel", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * 등록시, 유효성 체크
     */
    suspend fun requestRegistValidCheck(info: JoinInfoData): Response {

        // Builds the same fields as requestRegist and requestUpdate except payinfo. Nothing
        // payment-related is in this body, so it is logged directly with no copy.
        val json = JsonObject().apply {
            addProperty("resSeq", info.info.resSeq)
            add("condition", Gson().toJsonTree(info.info))
            add("friends", createFriends(info))
            add("newFriends", createNewFriends(info))
            add("delFriends", createDelFriends(info))
        }

        printLog(json)
        logcat_print("requestRegistValidCheck", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/regist/valid/check", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * 요청
     */
    suspend fun requestRequest(info: JoinInfoData, pay: JoinPayMethodData): Response {

        // Unlike the regist path, friends here are info.myFriends serialised directly, with no
        // comparison against friendsOrigin and no condition block.
        val json = JsonObject().apply {
            addProperty("resSeq", info.info.resSeq)
            add("friends", Gson().toJsonTree(info.myFriends))
            add("payinfo", createPayInfo(pay))
        }

        // 결제 정보는 로그에 남기지 않음
        val logJson = json.deepCopy().apply { remove("payinfo") }
        printLog(logJson)
        logcat_print("requestRequest", logJson)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/request", requestBody).apply {
                printLog(body())
            }
        }
    }


    /**
     * Sends the users list as-is under delFriends, so the caller decides which friends this cancel
     * removes.
     */
    suspend fun requestRequestCancel(resSeq: String, cancelCode: String, cancelMessage: String, users: List<JoinInfoFriendData>): Response {
        val json = JsonObject().apply {
            addProperty("resSeq", resSeq)
            addProperty("cancelCode", cancelCode)
            addProperty("cancelMessage", cancelMessage)
            add("delFriends", Gson().toJsonTree(users))
        }

        printLog(json)
        logcat_print("requestRequestCancel", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/request/cancel", requestBody).apply {
                printLog(body())
            }
        }
    }


    /**
     * 요청시, 유효성 체크
     */
    suspend fun requestRequestCheck(info: JoinInfoData): Response {

        // Sends the same friends payload as requestRequest without payinfo, so the body is logged
        // directly.
        val json = JsonObject().apply {
            addProperty("resSeq", info.info.resSeq)
            add("friends", Gson().toJsonTree(info.myFriends))
        }

        printLog(json)
        logcat_print("requestRequestCheck", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/request/valid/check", requestBody).apply {
                printLog(body())
            }
        }
    }

    suspend fun requestCancelReasonList(resSeq: String, codeMst: String): Response {
        val json = JsonObject().apply {
            addProperty("resSeq", resSeq)
            addProperty("codeMst", codeMst)
        }

        printLog(json)
        logcat_print("requestCancelReasonList", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/cancel/reason/list", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * Sends only resSeq and the flat payinfo; as with the other payinfo senders, the log shows
     * just resSeq.
     */
    suspend fun requestPayInfoUpdate(resSeq: String, pay: JoinPayMethodData): Response {

        val json = JsonObject().apply {
            addProperty("resSeq", resSeq)
            add("payinfo", createPayInfo(pay))
        }

        // 결제 정보는 로그에 남기지 않음
        val logJson = json.deepCopy().apply { remove("payinfo") }
        printLog(logJson)
        logcat_print("requestPayInfoUpdate", logJson)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/payinfo/update", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * 등록 정보
     */
    suspend fun requestRegInfo(resSeq: String, playerCnt: String): Response {
        val json = JsonObject().apply {
            addProperty("resSeq", resSeq)
            addProperty("playerCnt", playerCnt)
        }

        printLog(json)
        logcat_print("requestRegInfo", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/reginfo", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * 등록 정보 갱신
     */
    suspend fun requestUpdate(info: JoinInfoData, pay: JoinPayMethodData): Response {

        // The body has the same six keys as requestRegist; only the endpoint and log tag differ.
        val json = JsonObject().apply {
            addProperty("resSeq", info.info.resSeq)
            add("condition", Gson().toJsonTree(info.info))
            add("friends", createFriends(info))
            add("newFriends", createNewFriends(info))
            add("delFriends", createDelFriends(info))
            add("payinfo", createPayInfo(pay))
        }

        // 결제 정보는 로그에 남기지 않음
        val logJson = json.deepCopy().apply { remove("payinfo") }
        printLog(logJson)
        logcat_print("requestUpdate", logJson)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/booktime/update", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     *                                       join
     *
     ***********************************************************************************************************************************/

    suspend fun requestJoinList(
        golfInfoSeq: Int,
        sort: String,
        ageRangeBit: Int,                // 출생연도 검색 포함 여부
        areas1s: IntArray,               // 지역 시,도
        date: String,                 // 검색 날짜
        genderBit: Int,                   // 성별 포함여부
        isExcludingCompletion: Boolean,        // 모집완료 제외
        joinBit: Int,                     // 가입여부 검색 포함여부
        sigunguSeq: Int,            // 시군구
        strokeBit: Int                    // 스트로크 검색 포함여부
    ): Response {

        // A value of -1 in any Int filter means the key is left out. golfInfoSeq and areas1s
        // exclude each other: golfInfoSeq 12 sends "golfInfoSeq":12 and no areas1s, while
        // golfInfoSeq -1 with areas1s [1, 3] sends "areas1s":[1,3] and no golfInfoSeq.
        val json = JsonObject()
        if (golfInfoSeq != -1) {
            json.addProperty("golfInfoSeq", golfInfoSeq)
        } else {
            json.add("areas1s", Gson().toJsonTree(areas1s))
        }

        if (ageRangeBit != -1) {
            json.addProperty("ageRangeBit", ageRangeBit)
        }

        if (genderBit != -1) {
            json.addProperty("genderBit", genderBit)
        }

        if (joinBit != -1) {
            json.addProperty("joinBit", joinBit)
        }

        if (strokeBit != -1) {
            json.addProperty("strokeBit", strokeBit)
        }

        // These four keys are sent on every call whatever the filters are. sigunguSeq has no -1
        // check, so -1 is sent as a value.
        json.addProperty("isExcludingCompletion", isExcludingCompletion)
        json.addProperty("date", date)
        json.addProperty("sigunguSeq", sigunguSeq)
        json.addProperty("sort", sort)

        // This search path logs only through logcat_print; printLog is not called and the response
        // body is not printed.
        logcat_print("requestJoinList", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/search/list", requestBody)
        }
    }

    /**
     * 가입 개수 리턴
     */
    suspend fun requestJoinListCount(
        golfInfoSeq: Int,
        sort: String,
        ageRangeBit: Int,                // 출생연도 검색 포함 여부
        areas1s: IntArray,               // 지역 시,도
        date: String,                 // 검색 날짜
        genderBit: Int,                   // 성별 포함여부
        isExcludingCompletion: Boolean,        // 모집완료 제외
        joinBit: Int,                     // 가입여부 검색 포함여부
        sigunguSeq: Int,            // 시군구
        strokeBit: Int                    // 스트로크 검색 포함여부
    ): Response {

        // The body is built exactly as in requestJoinList; keep the two in step, since they differ
        // only in endpoint and log tag.
        val json = JsonObject()
        if (golfInfoSeq != -1) {
            json.addProperty("golfInfoSeq", golfInfoSeq)
        } else {
            json.add("areas1s", Gson().toJsonTree(areas1s))
        }

        if (ageRangeBit != -1) {
            json.addProperty("ageRangeBit", ageRangeBit)
        }

        if (genderBit != -1) {
            json.addProperty("genderBit", genderBit)
        }

        if (joinBit != -1) {
            json.addProperty("joinBit", joinBit)
        }

        if (strokeBit != -1) {
            json.addProperty("strokeBit", strokeBit)
        }

        json.addProperty("isExcludingCompletion", isExcludingCompletion)
        json.addProperty("date", date)
        json.addProperty("sigunguSeq", sigunguSeq)
        json.addProperty("sort", sort)

        logcat_print("requestJoinListCount", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/search/list/count", requestBody)
        }
    }


    suspend fun requestJoinFilterList(): Response {
        // The map stays empty, so the GET carries no query values and the logged text is {}.
        val map: HashMap<String, Any> = HashMap()
        logcat_print("requestJoinFilterList", map.toString())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToGet("/v1/join/search/filter", map)
        }
    }

    /**
     * Posts only sigunguSeq, and logs only through logcat_print.
     */
    suspend fun requestJoinAvailable(sigunguSeq: Int): Response {
        val json = JsonObject()
        json.addProperty("sigunguSeq", sigunguSeq)

        logcat_print("requestJoinAvailable", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/available/time", requestBody)
        }
    }


    /**
     * 추천 골프장 목록 얻어오기
     */
    suspend fun requestGolfListRecomm(): Response {
        // An empty object is still posted, as the body {}.
        val json = JsonObject()
        printLog(json)
        logcat_print("requestGolfListRecomm", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/golf/list/recomm", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * The JSON key is userID even though the parameter is named userId.
     */
    suspend fun requestUserInfoCheck(userId: String): Response {
        val json = JsonObject()
        json.addProperty("userID", userId)
        printLog(json)
        logcat_print("requestUserInfoCheck", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/user/info/check", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * The stroke string is sent unchanged under the key reservJoinStroke.
     */
    suspend fun requestStrokeUpdate(stroke: String): Response {
        val json = JsonObject()
        json.addProperty("reservJoinStroke", stroke)
        printLog(json)
        logcat_print("requestStrokeUpdate", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/stroke/update", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * Always sends the fixed body {"term":"on"}; this method takes no parameter that could change
     * it.
     */
    suspend fun requestTermsOn(): Response {
        val json = JsonObject()
        json.addProperty("term", "on")
        printLog(json)
        logcat_print("requestTermsOn", json)
        val requestBody = json.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/join/terms/on", requestBody).apply {
                printLog(body())
            }
        }
    }

    /**
     * sigunguSeq travels in the URL path, not in the query. The map stays empty, and only the
     * number is logged.
     */
    suspend fun requestArea1(sigunguSeq: Int): Response {
        val map: HashMap<String, Any> = HashMap()
        logcat_print("requestArea1", sigunguSeq)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToGet("/v1/join/sigungu/$sigunguSeq", map)
        }
    }

}

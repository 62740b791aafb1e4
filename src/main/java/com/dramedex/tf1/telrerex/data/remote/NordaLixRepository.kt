/*
 * Builds request bodies for a set of plan and manager-time endpoints and sends each one through a
 * shared networking helper. Each suspend method builds a Gson JsonObject from its arguments,
 * usually leaving out nullable ones, and turns it into an OkHttp RequestBody, either JSON or plain
 * text. It then passes a lambda that calls apiService, together with apiHelper.context, to
 * apiHelper.processNetworkingCoroutine. The repository keeps no state beyond its two constructor
 * dependencies, so calls are independent and can run in any order. The only outside read is the
 * push token, taken from UserInfoManager at call time.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * apiHelper supplies both the context and the wrapper around every call, while apiService performs
 * the POST from a path and a body. Both are public vals, so callers can reach them directly.
 */
class NordaLixRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {
    /**
     * 입력된 텍스트를 텍스트 필터 검사 API 로 보낸다.
     * 텍스트는 Header 가 아닌 Body (text/plain) 에 실어 보낸다.
     * @param text 검사할 텍스트
     */
    suspend fun postCheckTextFilter(text: String): Response {
        // The raw text goes to AppUtils.logcat_print before the request body is built.
        AppUtils.logcat_print("postCheckTextFilter : ", text)
        // OkHttp's toRequestBody encodes the string as UTF-8, and because the media type names no
        // charset it sends text/plain; charset=utf-8. An empty string still produces a valid
        // zero-length body.
        val body: RequestBody = text.toRequestBody("text/plain".toMediaType())
        // The service call is wrapped in a lambda and handed, with apiHelper.context, to
        // processNetworkingCoroutine. Whatever Response that returns is returned to the caller,
        // and the same pattern closes every method below.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            // This is the only call that uses requestTextToPost, which matches the text/plain body
            // built above.
            apiService.requestTextToPost("/etc/chktextfilter", body)
        }
    }


    /**
     * 매치 푸시 설정 변경
     * type 항목에 isOn 값을 넣고, 푸시 토큰이 있으면 함께 보낸다.
     */
    suspend fun postMatchSecondSetPush(type: String, isOn:String): Response {
            val jsonObject = JsonObject()
            // type itself becomes the JSON key, so the caller picks which setting changes. For
            // type "k" and isOn "v", the body starts as {"k":"v"}.
            jsonObject.addProperty(type, isOn)
            // The token is read at call time. If there is no user info or no token, only the
            // setting is sent: {"k":"v"} rather than {"k":"v","pushTokn":t}.
            UserInfoManager.getInstance().userInfo?.appPushToken?.let {
                jsonObject.addProperty("pushTokn", it)
            }

            AppUtils.logcat_print("postMatchSecondSetPush", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("v1/match/user/push/req/secondupdate", body)
            }
    }

    /**
     * 라운딩 예약 담당자 타임 신고하기
     */
    suspend fun postUserManagertimeAccuse(seq:Long,accuseType:Int): Response {
            val jsonObject = JsonObject()
            // Both fields are always sent as JSON numbers.
            jsonObject.addProperty("seq", seq)
            jsonObject.addProperty("accuseType", accuseType)
            // Logged under the tag postUserPlanMatchtimeInfo, which postUserPlanMatchtimeInfo
            // below also uses, so log lines from the two requests share a label.
            AppUtils.logcat_print("postUserPlanMatchtimeInfo", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/user/managertime/accuse", body)
            }
    }

    /**
     * 예약 임박 리스트
     */
    suspend fun postUserManagertimeImpendSummary(filterType: Int): Response {
            val jsonObject = JsonObject()
            // The body is exactly {"filterType":n}, with no other fields.
            jsonObject.addProperty("filterType", filterType)
            AppUtils.logcat_print("postUserManagertimeImpendSummary", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/user/managertime/impend/summary", body)
            }
    }

    /**
     * 담당자 타임에 대한 예약 요청
     */
    suspend fun postUserManagertimeRequest(seq: Long?, mupbSeq: Long? = null): Response {
            val jsonObject = JsonObject()
            // mupbSeq is optional and omitted when null, so a call with only seq sends just that
            // key.
            mupbSeq?.let {
                jsonObject.addProperty("mupbSeq", it)
            }
            // seq is added even when null, unlike mupbSeq. Gson's addProperty stores a null Number
            // as JsonNull instead of skipping the key.
            jsonObject.addProperty("seq", seq)
            AppUtils.logcat_print("postUserPlanResRequest", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/user/managertime/request", body)
            }
    }

    /**
     * 라운딩 예약 담당자 타임 검색
     * null 인 조건은 보내지 않는다.
     */
    suspend fun postUserManagertimeSearch(
        orderType: String?,
        bookDate: String?,
        joinOptionList: ArrayList<Int>?,
        sigunguSeq: String?,
        area1CodeList: ArrayList<Int>?,
        filterType: Int?,
        orderField: String?
    ): Response {
            val jsonObject = JsonObject()

            // Each search condition is added only when non-null, so passing nulls for everything
            // sends {}.
            orderType?.let { jsonObject.addProperty("orderType", it) }
           bookDate?.let { jsonObject.addProperty("bookDate", it) }
            // A non-null but empty list is still sent as "joinOptionList":[]; only null drops the
            // key. A list [1,3] is copied in order as [1,3].
            joinOptionList?.let {
                val jsonArray = JsonArray()
                for (element in it) {
                    jsonArray.add(element)
                }
                jsonObject.add("joinOptionList", jsonArray)
            }
            // Same rule as joinOptionList: empty gives [], null omits the key.
            area1CodeList?.let {
                val jsonArray = JsonArray()
                for (element in it) {
                    jsonArray.add(element)
                }
                jsonObject.add("area1CodeList", jsonArray)
            }
            filterType?.let {
                jsonObject.addProperty("filterType", it)
            }
            orderField?.let {
                jsonObject.addProperty("orderField", it)
            }
            // sigunguSeq is sent as a JSON string, not a number, because the parameter is a
            // String.
            sigunguSeq?.let {
                jsonObject.addProperty("sigunguSeq", it)
            }
            AppUtils.logcat_print("postUserManagertimeSearch", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/user/managertime/search", body)
            }
    }

    /**
     * 플레이어가 등록된 라운딩 알람 설정 받기 여부
     */
    suspend fun postUserPlanAlarmUpdate(seq:Long, alarmYn:String): Response {
            val jsonObject = JsonObject()
            // alarmYn is forwarded as the exact string the caller passes.
            jsonObject.addProperty("seq", seq)
            jsonObject.addProperty("alarmYn", alarmYn)
            AppUtils.logcat_print("postUserPlanAlarmUpdate", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/userplan/alarm/update", body)
            }
    }

    /**
     * 플레이어가 등록된 라운딩 삭제하기
     */
    suspend fun postUserPlanDelete(seq: Long?): Response {
            val jsonObject = JsonObject()
            // seq is nullable here; a null seq is stored as JsonNull under "seq" rather than left
            // out.
            jsonObject.addProperty("seq",seq)
            AppUtils.logcat_print("postUserPlanDelete", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/userplan/delete", body)
            }
    }

    /**
     * 플레이어가 등록된 라운딩 리스트 받기
     */
    suspend fun postUserPlanList(): Response {
            // There are no parameters, so the logged and sent body is the empty object {}.
            val jsonObject = JsonObject()
            AppUtils.logcat_print("postUserPlanList", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/userplan/list", body)
            }
    }

    /**
     * 플레이어 예약요청 담당자 타임 정보
     */
    suspend fun postUserPlanMatchtimeInfo(seq:Long,sigunguSeq:String?): Response {
            val jsonObject = JsonObject()
            jsonObject.addProperty("seq", seq)
            // seq is always present, while sigunguSeq is dropped when null.
            sigunguSeq?.let {
                jsonObject.addProperty("sigunguSeq", it)
            }
            AppUtils.logcat_print("postUserPlanMatchtimeInfo", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/userplan/matchtime/info", body)
            }
    }

    /**
     * 플레이어 예약요청 담당자 타임 검색
     */
    suspend fun postUserPlanMatchtimeSearch(seq:Long,sigunguSeq:String?,orderField:String,orderType:String?,bookDate:String?): Response {
            val jsonObject = JsonObject()
            jsonObject.addProperty("seq", seq)
            sigunguSeq?.let {
                jsonObject.addProperty("sigunguSeq", it)
            }
            // orderField is non-nullable and always sent, while sigunguSeq, orderType and bookDate
            // are dropped when null. For example, seq 5 and orderField f with the rest null give
            // {"seq":5,"orderField":f}.
            jsonObject.addProperty("orderField", orderField)
            orderType?.let {
                jsonObject.addProperty("orderType", it)
            }
            bookDate?.let {
                jsonObject.addProperty("bookDate", it)
            }
            AppUtils.logcat_print("postUserPlanMatchtimeSearch", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/userplan/matchtime/search", body)
            }
    }

    /**
     * 플레이어가 등록된 라운딩 정보 변경하기
     * areaList 는 (area1Code, area2Code) 쌍이 차례로 들어있다.
     */
    suspend fun postUserPlanModify(
        seq: Long?,
        greenFeeBit: Int?,
        areaList: ArrayList<Int>,
        planName: String,
        joinOption: String,
        bookTimeList: ArrayList<String>,
        bookDateList: ArrayList<String>,
        golfInfoList: ArrayList<Int>,
        status: String?
    ): Response {
            val jsonObject = JsonObject()
            // seq and greenFeeBit are omitted when null, unlike postUserPlanDelete, which always
            // writes seq.
            seq?.let { jsonObject.addProperty("seq", it) }
            greenFeeBit?.let { jsonObject.addProperty("greenFeeBit", it) }
            val jsonArrayArea = JsonArray()
            // areaList is read as flat pairs. Stepping by 2 over [1,10,2,20] visits indices 0 and
            // 2, yielding [{"area1Code":1,"area2Code":10},{"area1Code":2,"area2Code":20}]. An
            // odd-length list makes areaList[index + 1] throw IndexOutOfBoundsException on the
            // last step, before any request is sent.
            for (index in areaList.indices step 2) {
                val jsonObjectArea = JsonObject()
                val area1Code = areaList[index]
                val area2Code = areaList[index + 1]
                jsonObjectArea.addProperty("area1Code", Integer.valueOf(area1Code))
                jsonObjectArea.addProperty("area2Code", Integer.valueOf(area2Code))
                jsonArrayArea.add(jsonObjectArea)
            }
            // The areaList key is always present, as [] when the input list is empty.
            jsonObject.add("areaList", jsonArrayArea)
            jsonObject.add("areaList", jsonArrayArea)
            jsonObject.addProperty("planName", planName)
            jsonObject.addProperty("thumbnailImgUrl", "")
            jsonObject.addProperty("joinOption", joinOption)
            val jsonArrayTime = JsonArray()
            // Each time is wrapped in its own object, so [a,b] becomes
            // [{"bookTime":a},{"bookTime":b}]. The date and golf loops below follow the same
            // pattern with the keys bookDate and golfInfoSeq.
            for (time in bookTimeList) {
                val jsonObjectTime = JsonObject()
                jsonObjectTime.addProperty("bookTime", time)
                jsonArrayTime.add(jsonObjectTime)
            }
            jsonObject.add("bookTimeList", jsonArrayTime)
            val jsonArrayDate = JsonArray()
            for (date in bookDateList) {
                val jsonObjectDate = JsonObject()
                jsonObjectDate.addProperty("bookDate", date)
                jsonArrayDate.add(jsonObjectDate)
            }
            jsonObject.add("bookDateList", jsonArrayDate)
            val jsonArrayGolf = JsonArray()
            for (golfInfo in golfInfoList) {
                val jsonObjectGolf = JsonObject()
                jsonObjectGolf.addProperty("golfInfoSeq", golfInfo)
                jsonArrayGolf.add(jsonObjectGolf)
            }
            jsonObject.add("golfInfoList", jsonArrayGolf)
            // status is optional when modifying and is left out of the body when null.
            status?.let {
                jsonObject.addProperty("status", it)
            }
            AppUtils.logcat_print("postUserPlanModify", jsonObject)
            val body: RequestBody =
                jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/userplan/modify", body)
            }
        }

    /**
     * 플레이어가 라운딩 모집 시작하기
     * 플레이어가 라운딩 값을 저장 등록한다.
     * areaList 는 (area1Code, area2Code) 쌍이 차례로 들어있다.
     */
    suspend fun postUserPlanRegist(
        greenFeeBit: Int?,
        areaList: ArrayList<Int>,
        planName: String,
        joinOption: String,
        bookTimeList: ArrayList<String>,
        bookDateList: ArrayList<String>,
        golfInfoList: ArrayList<Int>,
        status: String
    ): Response {
            val jsonObject = JsonObject()
            // The body has the same shape as in postUserPlanModify, except that there is no seq
            // and status is required.
            greenFeeBit?.let { jsonObject.addProperty("greenFeeBit", it) }
            val jsonArrayArea = JsonArray()
            // The same pairing rule as in postUserPlanModify applies: areaList must have even
            // length, or this loop throws before sending.
            for (index in areaList.indices step 2) {
                val jsonObjectArea = JsonObject()
                val area1Code = areaList[index]
                val area2Code = areaList[index + 1]
                jsonObjectArea.addProperty("area1Code", Integer.valueOf(area1Code))
                jsonObjectArea.addProperty("area2Code", Integer.valueOf(area2Code))
                jsonArrayArea.add(jsonObjectArea)
            }
            jsonObject.add("areaList", jsonArrayArea)
            jsonObject.addProperty("planName", planName)
            jsonObject.addProperty("thumbnailImgUrl", "")
            jsonObject.addProperty("joinOption", joinOption)
            val jsonArrayTime = JsonArray()
            for (time in bookTimeList) {
                val jsonObjectTime = JsonObject()
                jsonObjectTime.addProperty("bookTime", time)
                jsonArrayTime.add(jsonObjectTime)
            }
            jsonObject.add("bookTimeList", jsonArrayTime)
            val jsonArrayDate = JsonArray()
            for (date in bookDateList) {
                val jsonObjectDate = JsonObject()
                jsonObjectDate.addProperty("bookDate", date)
                jsonArrayDate.add(jsonObjectDate)
            }
            jsonObject.add("bookDateList", jsonArrayDate)
            val jsonArrayGolf = JsonArray()
            for (golfInfo in golfInfoList) {
                val jsonObjectGolf = JsonObject()
                jsonObjectGolf.addProperty("golfInfoSeq", golfInfo)
                jsonArrayGolf.add(jsonObjectGolf)
            }
            jsonObject.add("golfInfoList", jsonArrayGolf)
            // status is non-nullable here, so the key is always in the body.
            jsonObject.addProperty("status", status)
            AppUtils.logcat_print("postUserPlanRegist", jsonObject)
            val body: RequestBody =
                jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/userplan/regist", body)
            }
        }


    /**
     * 플레이어가 등록된 라운딩 값 등록 확인
     */
    suspend fun postUserPlanRegistCheck(): Response {
            // Takes no arguments and sends an empty JSON object.
            val jsonObject = JsonObject()
            AppUtils.logcat_print("postUserPlanRegistCheck", jsonObject)
            val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            return apiHelper.processNetworkingCoroutine(apiHelper.context) {
                apiService.requestJsonToPost("/v1/match/userplan/regist/check", body)
            }
        }

    /**
     * 예약 하기 - pay 정보 (빈 요청을 보낸다)
     */
    suspend fun requestMatchUserplanRegistPayinfo(): Response {
        // Unlike the other methods, this one sends {} without passing it to AppUtils.logcat_print.
        val jsonObject = JsonObject()
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/userplan/regist/payinfo", body)
        }
    }

    /**
     * 라운딩 관리 정보 조회
     * @param seq 조회할 라운딩 seq 값
     */
    suspend fun requestUserplanManageInfo(seq: Long): Response {
        val jsonObject = JsonObject()
        jsonObject.addProperty("seq", seq)
        // The body is built before logging; neither step changes jsonObject, so the order makes no
        // difference to what is sent.
        val body = jsonObject.toString().toRequestBody("application/json".toMediaType())
        AppUtils.logcat_print("requestUserplanManageInfo", jsonObject)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/userplan/manage/info", body)
        }
    }
}

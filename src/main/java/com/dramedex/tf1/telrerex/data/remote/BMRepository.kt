/*
 * Turns Kotlin arguments into POST requests against a set of endpoints, most of them under
 * /v1/match/manager, and returns whatever Response apiHelper.processNetworkingCoroutine produces.
 * Each JSON method works in the same order: it fills a Gson JsonObject, serializes it with
 * toString into an OkHttp RequestBody, then passes a lambda that calls apiService to the helper.
 * The class keeps no state of its own between calls, so it imposes no call order. Optional inputs
 * are handled in two ways: some are left out of the object when null, and others go through
 * addProperty and reach the server as JSON null. postCheckTextFilter is the exception, sending raw
 * text through requestTextToPost.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call builds a JSON object and logs it through AppUtils.logcat_print before serializing.
 * The log therefore shows exactly the body that is sent, including contact and nickname values.
 * The request then runs inside apiHelper.processNetworkingCoroutine with the helper's own context.
 * All paths are relative to the base URL of apiService.
 */
class BMRepository constructor(val apiHelper : ApiHelper, val apiService: SuspendJsonApi) {

    /**
     * Sends a one-field body; for example, managerID 42 serializes as {"managerID":42}.
     */
    suspend fun postBMAccountAuthOK(managerID : Long) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        AppUtils.logcat_print("postBMAccountAuthOK", param)

        // OkHttp's String.toRequestBody encodes the JSON text as UTF-8 and, because the media type
        // names no charset, sends it as application/json; charset=utf-8.
        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        // The body is fully built before this point; the lambda only issues the POST, so the
        // helper decides when and how it runs and what Response is returned.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/account/authok", requestBody)
        }
    }

    /**
     * No properties are added, so the body is always the two characters {}.
     */
    suspend fun postBMAccountChecker() : Response
    {
        val param: JsonObject = JsonObject()
        AppUtils.logcat_print("postBMAccountChecker", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/account/checker", requestBody)
        }
    }

    /**
     * All five fields are written unconditionally, so an empty string such as nickName "" is still
     * sent as "nickName":"" rather than being omitted.
     */
    suspend fun postBMAccountEdit(managerID : Long, bizcompName : String, userContact : String, userContactBit : Int, nickName : String) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("bizcompName", bizcompName)
        param.addProperty("userContact", userContact)
        param.addProperty("userContactBit", userContactBit)
        param.addProperty("nickName", nickName)
        AppUtils.logcat_print("postBMAccountEdit", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/account/edit", requestBody)
        }
    }

    /**
     * Like postBMAccountChecker, this always posts {} and differs only in the path.
     */
    suspend fun postBMAccountMain() : Response
    {
        val param: JsonObject = JsonObject()
        AppUtils.logcat_print("postBMAccountMain", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/account/main", requestBody)
        }
    }

    /**
     * Takes no managerID, unlike the other account calls, and bizcompName is the only optional
     * field.
     */
    suspend fun postBMAccountRegister(bizcompName : String?, userContact : String, userContactBit : Int, nickName : String) : Response
    {
        val param: JsonObject = JsonObject()
        // A null bizcompName leaves the key out entirely, so ("Foo", "010", 1, "nick") sends four
        // keys, while (null, "010", 1, "nick") sends only userContact, userContactBit and
        // nickName.
        if (bizcompName != null) {
            param.addProperty("bizcompName", bizcompName)
        }
        param.addProperty("userContact", userContact)
        param.addProperty("userContactBit", userContactBit)
        param.addProperty("nickName", nickName)
        AppUtils.logcat_print("postBMAccountRegister", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/account/register", requestBody)
        }
    }

    /**
     * Posts {"managerID":<id>} to the withdraw path; nothing here guards against repeated calls,
     * so two calls send two identical requests.
     */
    suspend fun postBMAccountWithDraw(managerID : Long) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        AppUtils.logcat_print("postBMAccountWithDraw", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/account/withdraw", requestBody)
        }
    }

    /**
     * The caller supplies mbtSeq as nullable, and it is written without a null check, unlike
     * bookDate in postBMBooktimeRegisterMidazoCheck.
     */
    suspend fun postBMBooktimeEdit(managerID : Long, mbtSeq : Long?, golfNameExposureYN : String,
                                   bookTimeCourseList : ArrayList<RegistBookTimeCourseInfo>, greenFeeDC : Long, paymentMethod : String,
                                   joinOption : String, etcInfo : String) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        // Gson's addProperty stores a null Number as JsonNull, and toString writes nulls, so a
        // null mbtSeq appears in the body as "mbtSeq":null.
        param.addProperty("mbtSeq", mbtSeq)
        param.addProperty("golfNameExposureYN", golfNameExposureYN)

        param.addProperty("greenFeeDC", greenFeeDC)
        param.addProperty("paymentMethod", paymentMethod)
        param.addProperty("joinOption", joinOption)
        param.addProperty("etcInfo", etcInfo)

        val jArray = JsonArray()
        // Edit sends only golfCourseViewSeq for each course, while register and midazo check also
        // send bookTime. Adding bookTime here changes the edit payload the server receives.
        bookTimeCourseList.forEach {
            val jObject = JsonObject()
            jObject.addProperty("golfCourseViewSeq", it.golfCourseViewSeq)
            jArray.add(jObject)
        }
        // The array is attached even when the list is empty, giving "bookTimeCourseList":[], and
        // entries keep the list's iteration order.
        param.add("bookTimeCourseList", jArray)
        AppUtils.logcat_print("postBMBooktimeEdit", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/edit", requestBody)
        }
    }

    suspend fun postBMBooktimeList(managerID : Long, orderType : Int, filterType : Int) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("orderType", orderType)
        param.addProperty("filterType", filterType)
        AppUtils.logcat_print("postBMBooktimeList", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/list", requestBody)
        }
    }

    /**
     * Every scalar argument is written, so the body always has thirteen scalar keys plus
     * bookTimeCourseList, in the order they are added here.
     */
    suspend fun postBMBooktimeRegister(managerID : Long, bookType: String, golfNameExposureYN : String, golfInfoSeq : Int,
                                       bookDate : String, bookTimeCourseList : ArrayList<RegistBookTimeCourseInfo>, greenFeeDC: Long, paymentMethod: String, holeCnt: Int,
                                       holeCD: String?, paymentOption: String, paymentOption2: String, joinOption: String, etcInfo: String) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("bookType", bookType)
        param.addProperty("golfNameExposureYN", golfNameExposureYN)
        param.addProperty("golfInfoSeq", golfInfoSeq)
        param.addProperty("bookDate", bookDate)

        param.addProperty("greenFeeDC", greenFeeDC)
        param.addProperty("paymentMethod", paymentMethod)
        param.addProperty("holeCnt", holeCnt)
        // holeCD is the only nullable argument; when it is null it is still present as
        // "holeCD":null rather than dropped.
        param.addProperty("holeCD", holeCD)
        param.addProperty("paymentOption", paymentOption)
        param.addProperty("paymentOption2", paymentOption2)
        param.addProperty("joinOption", joinOption)
        param.addProperty("etcInfo", etcInfo)

        val jArray = JsonArray()
        // Each course becomes an object with bookTime then golfCourseViewSeq; two courses produce
        // a two-element array in list order.
        bookTimeCourseList.forEach {
            val jObject = JsonObject()
            jObject.addProperty("bookTime", it.bookTime)
            jObject.addProperty("golfCourseViewSeq", it.golfCourseViewSeq)
            jArray.add(jObject)
        }
        param.add("bookTimeCourseList", jArray)
        AppUtils.logcat_print("postBMBooktimeRegister", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/register", requestBody)
        }
    }

    /**
     * Uses the same single-field body as the account calls but posts to the register/ready path.
     */
    suspend fun postBMBooktimeRegisterReady(managerID : Long) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        AppUtils.logcat_print("postBMBooktimeRegisterReady", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/register/ready", requestBody)
        }
    }

    /**
     * This method mixes both null styles: mbtSeq and golfInfoSeq are always present, even as null,
     * while bookDate and bookTimeCourseList are dropped when null.
     */
    suspend fun postBMBooktimeRegisterMidazoCheck(managerID : Long, mbtSeq: Long?, reqType: String, golfInfoSeq: Int?, bookDate: String?, bookTimeCourseList : ArrayList<RegistBookTimeCourseInfo>?, greenFeeDC: Long) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        // With mbtSeq null and golfInfoSeq null, the body still carries "mbtSeq":null and
        // "golfInfoSeq":null next to managerID, reqType and greenFeeDC.
        param.addProperty("mbtSeq", mbtSeq)
        param.addProperty("reqType", reqType)
        param.addProperty("golfInfoSeq", golfInfoSeq)
        param.addProperty("greenFeeDC", greenFeeDC)
        // The key is added only for a non-null date, so a caller passing null sends no bookDate
        // key at all.
        bookDate?.let{
            param.addProperty("bookDate", bookDate)
        }
        // A null list omits bookTimeCourseList, while an empty non-null list sends
        // "bookTimeCourseList":[]; the server sees these two cases differently.
        bookTimeCourseList?.let {
            val jArray = JsonArray()
            bookTimeCourseList.forEach {
                val jObject = JsonObject()
                jObject.addProperty("bookTime", it.bookTime)
                jObject.addProperty("golfCourseViewSeq", it.golfCourseViewSeq)
                jArray.add(jObject)
            }
            param.add("bookTimeCourseList", jArray)
        }

        AppUtils.logcat_print("postBMBooktimeRegisterMidazoCheck", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/register/midazo/check", requestBody)
        }
    }

    /**
     * Unlike postBMBooktimeEdit, mbtSeq is non-null here, so the body always carries a concrete
     * number.
     */
    suspend fun postBMBooktimeReopen(managerID : Long, mbtSeq : Long) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("mbtSeq", mbtSeq)
        AppUtils.logcat_print("postBMBooktimeReopen", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/reopen", requestBody)
        }
    }

    /**
     * exceptYN is passed through as a string with no validation, so any value the caller gives is
     * what the server receives.
     */
    suspend fun postBMBooktimeRequestInfoExcept(managerID : Long, reqJoinSeq : Long, exceptYN: String) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("reqJoinSeq", reqJoinSeq)
        param.addProperty("exceptYN", exceptYN)
        AppUtils.logcat_print("postBMBooktimeRequestInfoExcept", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/request/info/except", requestBody)
        }
    }

    /**
     * Has the same three-field shape as postBMBooktimeList but posts to the request/list path.
     */
    suspend fun postBMBooktimeRequestList(managerID : Long, orderType : Int, filterType: Int) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("orderType", orderType)
        param.addProperty("filterType", filterType)
        AppUtils.logcat_print("postBMBooktimeRequestList", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/request/list", requestBody)
        }
    }

    /**
     * Sends four fields; status is a string here, while postBMBooktimeStatus takes an Int status.
     */
    suspend fun postBMBooktimeRequestStatus(managerID : Long, matchBookSeq : Long, reqJoinSeq : Long, status: String) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("matchBookSeq", matchBookSeq)
        param.addProperty("reqJoinSeq", reqJoinSeq)
        param.addProperty("status", status)
        AppUtils.logcat_print("postBMBooktimeRequestStatus", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/request/status", requestBody)
        }
    }

    /**
     * Changes status for several mbtSeq values in one request rather than one call per item.
     */
    suspend fun postBMBooktimeStatus(managerID : Long, mbtSeqs : ArrayList<Long>, status : Int) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        val jArray = JsonArray()
        // Each Long is added as a JSON number in list order; mbtSeqs [3, 7] with status 2 gives
        // {"managerID":…,"mbtSeqs":[3,7],"status":2}, and an empty list gives "mbtSeqs":[].
        mbtSeqs.forEach {
            jArray.add(it)
        }
        param.add("mbtSeqs", jArray)
        param.addProperty("status", status)
        AppUtils.logcat_print("postBMBooktimeStatus", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/status", requestBody)
        }
    }

    /**
     * Posts only the nickname, with no managerID, to the account/nickname/checker path.
     */
    suspend fun postBMNickNameChecker(nickName : String) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("nickName", nickName)
        AppUtils.logcat_print("postBMAccountChecker", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/account/nickname/checker", requestBody)
        }
    }

    /**
     * Posts managerID and mbtSeq, both always present, to the booktime/request/info path.
     */
    suspend fun postBMRequestInfo(managerID : Long, mbtSeq : Long) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("mbtSeq", mbtSeq)
        AppUtils.logcat_print("postBMRequestInfo", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/request/info", requestBody)
        }
    }

    /**
     * golfInfoSeq is nullable and written directly, so null yields the body {"golfInfoSeq":null}.
     */
    suspend fun postBMMidaZoGolfCourseList(golfInfoSeq : Int?) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("golfInfoSeq", golfInfoSeq)
        AppUtils.logcat_print("postBMMidaZoGolfCourseList", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/golfcourseview/list", requestBody)
        }
    }

    /**
     * A null mbtSeq is sent as "mbtSeq":null alongside managerID, following the same rule as
     * postBMBooktimeEdit.
     */
    suspend fun postBMMidazoInfo(managerID : Long, mbtSeq : Long?) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("managerID", managerID)
        param.addProperty("mbtSeq", mbtSeq)
        AppUtils.logcat_print("postBMMidazoInfo", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/booktime/info", requestBody)
        }
    }

    /**
     * Extends postBMUserplanSearch's area2Code and bookDate with mupbiSeq and posts to
     * userplan/info.
     */
    suspend fun postBMUserPlanInfo(area2Code : Int, bookDate : String, mupbiSeq : Long) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("area2Code", area2Code)
        param.addProperty("bookDate", bookDate)
        param.addProperty("mupbiSeq", mupbiSeq)
        AppUtils.logcat_print("postBMUserPlanInfo", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/userplan/info", requestBody)
        }
    }

    /**
     * bookDate is forwarded as the caller's string, so whatever format the caller uses is what the
     * server gets.
     */
    suspend fun postBMUserplanSearch(area2Code : Int, bookDate : String) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("area2Code", area2Code)
        param.addProperty("bookDate", bookDate)
        AppUtils.logcat_print("postBMUserplanSearch", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/userplan/search", requestBody)
        }
    }

    /**
     * The only call keyed by area1Code; for example, 11 gives {"area1Code":11}.
     */
    suspend fun postBMUserplanSummary(area1Code : Int) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("area1Code", area1Code)
        AppUtils.logcat_print("postBMUserplanSummary", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/manager/userplan/summary", requestBody)
        }
    }

    /**
     * The only method that logs a String instead of a JsonObject and calls requestTextToPost
     * rather than requestJsonToPost.
     */
    suspend fun postCheckTextFilter(text: String) : Response
    {
        AppUtils.logcat_print("postCheckTextFilter : ", text)

        // The text is sent as-is in a plain-text body
        val requestBody: RequestBody = text.toRequestBody("text/plain".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestTextToPost("/etc/chktextfilter", requestBody)
        }
    }

    /**
     * The body is always {}, and the only input that varies is procType, which is placed straight
     * into the last path segment.
     */
    suspend fun postUserCertIntroInfo(procType : String) : Response
    {
        val param: JsonObject = JsonObject()
        AppUtils.logcat_print("postUserCertIntroInfo", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            // The path sits outside the /v1/match prefix used elsewhere; procType "abc" yields
            // /userident/intro/abc, and a value containing a slash adds further path segments.
            apiService.requestJsonToPost("/userident/intro/$procType", requestBody)
        }
    }

    /**
     * seq is always sent, and sigunguSeq is optional and typed as String, unlike the numeric Seq
     * fields.
     */
    suspend fun postUserPlanMatchtimeInfo(seq : Long, sigunguSeq: String?) : Response
    {
        val param: JsonObject = JsonObject()
        param.addProperty("seq", seq)
        // A null sigunguSeq leaves the key out, so seq 5 alone sends {"seq":5}, while seq 5 with
        // "9" sends {"seq":5,"sigunguSeq":"9"}.
        sigunguSeq?.let {
            param.addProperty("sigunguSeq", sigunguSeq)
        }
        AppUtils.logcat_print("postUserPlanMatchtimeInfo", param)

        val requestBody: RequestBody = param.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/userplan/matchtime/info", requestBody)
        }
    }
}

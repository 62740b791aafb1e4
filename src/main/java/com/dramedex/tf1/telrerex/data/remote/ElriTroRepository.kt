/*
 * Builds JSON request bodies for booking, review, coupon, partnership, favorite and course-detail
 * endpoints and posts them through apiService, returning the Response from
 * apiHelper.processNetworkingCoroutine run with apiHelper.context. Each suspend method follows the
 * same path: it fills a Gson JsonObject, logs it with AppUtils.logcat_print, turns it into an
 * application/json RequestBody and posts it to a fixed path. getWeekType reads holiday data from
 * the StaticDataHelper singleton and supplies the weekType field of postBookTimeInfo. Paged review
 * loading goes to a Pager whose source is built from the given view model.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.Constant
import com.telrerex.helper.ApiHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.elritro.RequestReviewData
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import androidx.paging.Pager
import androidx.paging.PagingConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import view.elritro.paging.ReviewPagingSource

/**
 * Holds no mutable state beyond the two constructor collaborators, so every call builds its body
 * from its arguments and the shared StaticDataHelper data only.
 */
class ElriTroRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi,
) {

    /** 비동기 reviewList */
    fun getReviewListPagingData(vm: ElriTroViewModel) = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
            initialLoadSize = 20
        ),
        pagingSourceFactory = { ReviewPagingSource(vm) }
    ).flow

    // 0 - 주중 , 1 - 주말/공휴일 (오류 시 0)
    fun getWeekType(date: String):Int{
        // Any exception from the holiday lookup or the day-of-week parsing ends in the catch, so
        // the caller gets 0 (weekday) and never an exception.
        return try {
            val holidayInfoList = StaticDataHelper.getInstance().holidayInfoList

            // The weekend test runs first, so a Saturday or Sunday returns 1 without scanning the
            // holiday list. A weekday date returns 1 only if it is string-equal to some entry's
            // holiday field, so date and holiday strings must share one format.
            if(
                Constant.DAYS.SUN_DAY == VXCalendarDayAndWeek.getDayOfTheWeek(date) ||
                Constant.DAYS.SATUR_DAY == VXCalendarDayAndWeek.getDayOfTheWeek(date)
            ){
                1
            } else if(holidayInfoList.any { it.holiday == date }){
                1
            } else {
                0
            }
        } catch (e:Throwable){
            // Throwable is caught, not only Exception, so a malformed date is also treated as a
            // weekday.
            0
        }
    }


    /**
     * Optional fields are added only when non-empty or non-null, so the server sees them absent
     * rather than empty. For example, bookType "" with membershipTimeSeq null gives a body without
     * those two keys. bootsterSeq has no default, so callers must pass it explicitly, even as
     * null.
     */
    suspend fun postBookInfoValidation(
        bookSeq: Long,
        bookFilter: BookFilter,
        bookType: String = "",
        hiddenPriceCase:String? = "",
        bootsterSeq: Long?,
        membershipTime: String? = null,
        membershipTimeSeq: Long? = null
    ):Response {
        val bodyJson = JsonObject().apply {
            addProperty("bookSeq", bookSeq)
            // toJsonTree nests the whole filter as a JSON object rather than as an escaped string.
            add("bookFilter", Gson().toJsonTree(bookFilter))
            if(bookType.isNotEmpty()) addProperty("bookType", bookType)
            if(!hiddenPriceCase.isNullOrEmpty()) addProperty("hiddenPriceCase", hiddenPriceCase)
            bootsterSeq?.let { addProperty("bootsterSeq", it) }
            if(!membershipTime.isNullOrEmpty()) addProperty("membershipTime", membershipTime)
            membershipTimeSeq?.let { addProperty("membershipTimeSeq", it) }
        }
        AppUtils.logcat_print("postBookInfoValidation",bodyJson)

        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost( "/v3/reservation/bookinfo/validation", requestBody)
        }
    }


    /**
     * Unlike the other optional fields, date is always written; Gson stores a null String as JSON
     * null.
     */
    suspend fun postBookTimeInfo(
        date:String?,
        golfInfoSeq:Int?,
        bootsterSeq:Long?,
        qfSeq:Long?,
        promotionCode:String?,
    ):Response {
        val bodyJson = JsonObject().apply {
            addProperty("date", date)
            golfInfoSeq?.let {
                addProperty("golfInfoSeq", it)
            }
            bootsterSeq?.let {
                addProperty("bootsterSeq",it)
            }
            // A null date becomes "" before getWeekType; if that lookup throws, weekType falls
            // back to 0.
            addProperty("weekType", getWeekType(date.orEmpty()))
            // bookSeq is always sent as 0 from this call.
            addProperty("bookSeq",0)
            qfSeq?.let { addProperty("qfSeq", it) }
            promotionCode?.let { addProperty("promotionCode", it) }
            // sigunguSeq is added only when the helper instance and its current region are both
            // present.
            val sg = StaticDataHelper.getInstance()?.currentSiGunGu
            sg?.let { addProperty("sigunguSeq",it.seq) }
        }
        AppUtils.logcat_print("postBookTimeInfo",bodyJson)

        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "v3/golfinfo/booktime", requestBody)
        }
    }


    // 쿠폰 받기 요청
    suspend fun postCouponReceive(couponSeq: Long) :Response {

        val bodyJson = JsonObject().apply {
            addProperty("couponSeq", couponSeq)
        }
        AppUtils.logcat_print("postCouponReceive",bodyJson)

        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "/golfinfo/downcoupon", requestBody)
        }
    }


    suspend fun postPartnerShip(golfInfoSeq: Int?): Response {

        val bodyJson = JsonObject().apply {
            // The parameter goes out under the key golfSeq; a null Int is written as JSON null.
            addProperty("golfSeq", golfInfoSeq)
        }
        AppUtils.logcat_print("postPartnerShip",bodyJson)
        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "/search/partnership", requestBody)
        }
    }


    suspend fun postReviewComplaint(grSeq: Long?, cancelCode: CancelCode): Response {

        val bodyJson = JsonObject().apply {
            // Both the code and the remark text come from the chosen CancelCode, and a null grSeq
            // is sent as JSON null.
            addProperty("complaintCode", cancelCode.code)
            addProperty("grSeq", grSeq)
            addProperty("comment", cancelCode.remarkText)
        }
        AppUtils.logcat_print("postReviewComplaint",bodyJson)
        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "v3/golfinfo/review/setreviewcomplaint", requestBody)
        }
    }

    suspend fun postReviewComplaintList(): Response{

        // No fields, so the request body is the literal "{}".
        val bodyJson = JsonObject()
        AppUtils.logcat_print("postReviewComplaintList",bodyJson)

        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "v3/golfinfo/review/getcomplaintlist", requestBody)
        }
    }

    suspend fun postReviewList(requestReviewData: RequestReviewData): Response {
        val bodyJson = JsonObject().apply {
            // All five fields are copied as given; page number and page size are set by the
            // caller, not computed here.
            addProperty("golfInfoSeq", requestReviewData.golfInfoSeq)
            addProperty("photoYN", requestReviewData.photoYN)
            addProperty("sorting", requestReviewData.sorting)
            addProperty("pageNumber", requestReviewData.pageNumber)
            addProperty("pageLimitCnt", requestReviewData.pageLimitCnt)
        }

        AppUtils.logcat_print("postReviewList",bodyJson)

        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "v3/golfinfo/review/getreviewlist", requestBody)
        }
    }

    /** 즐겨찾기 설정 (단건) */
    suspend fun postSetInterest(
        isGolfCourse: Boolean,
        interestSeq: Long,
        isInterest: Boolean
    ): Response {
       // Wraps the single seq in a one-element array so both overloads send the same body format.
       return postSetInterest(isGolfCourse, longArrayOf(interestSeq), isInterest)
    }

    suspend fun postMidazoDates(golfInfoSeq: Int?): Response {
        val bodyJson = JsonObject().apply {
            // A null golfInfoSeq still produces the key, with a JSON null value.
            addProperty("golfInfoSeq", golfInfoSeq)
        }

        AppUtils.logcat_print("postMidazoDates",bodyJson)
        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "/v2/search/summarybyseq", requestBody)
        }
    }


    suspend fun requestGolfInfoView(golfInfoSeq: Int):Response {

        val bodyJson = JsonObject().apply {
            // Takes a non-null Int, so this body always carries a numeric golfInfoSeq.
            addProperty("golfInfoSeq", golfInfoSeq)
        }

        AppUtils.logcat_print("requestGolfinfoView",bodyJson)

        val requestBody = bodyJson.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "/v3/golfinfo/view", requestBody)
        }
    }

    /* 즐겨찾기 설정 : 여러 건 일괄 처리 지원 */
    suspend fun postSetInterest(
        isGolfCourse: Boolean,
        interestSeqs: LongArray,
        isInterest: Boolean
    ): Response {



            val bodyObject = JsonObject()
            val bodySeqArray = JsonArray()
            // Copies the seqs in order; an empty array is sent as [].
            interestSeqs.forEach { elem ->
                bodySeqArray.add(elem)
            }
            // Both flags are sent as strings. For example, isGolfCourse=true, seqs [5,7] and
            // isInterest=false give {"type":"0","interestSeq":[5,7],"status":"1"}.
            bodyObject.addProperty("type", if (isGolfCourse) "0" else "1")
            bodyObject.add("interestSeq", bodySeqArray)
            bodyObject.addProperty("status", if (isInterest) "0" else "1")
            AppUtils.logcat_print("postSetInterest", bodyObject.toString())
            val requestBody = bodyObject.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context){
            apiService.requestJsonToPost( "/user/setInterest", requestBody)
        }
    }
}

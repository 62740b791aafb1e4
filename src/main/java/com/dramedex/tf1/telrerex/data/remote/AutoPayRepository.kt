/*
 * Wraps payment, golf tour application, matching plan, membership purchase and coupon endpoints as
 * suspend calls that each return a Response. Every method follows the same path: it copies fields
 * from its arguments into a Gson JsonObject, serializes that object into a request body typed
 * application/json, and hands apiService.requestJsonToPost to apiHelper.processNetworkingCoroutine
 * with apiHelper.context. The class holds no state of its own beyond the two injected
 * collaborators, so calls are independent and need no particular order. Path-parameter endpoints
 * append the value to a fixed prefix with String.format.
 */
package com.dramedex.tf1.telrerex.data.remote

import app.network.SuspendJsonApi
import app.util.AppUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestData
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 자동결제 관련 API Repository.
 *
 * v1/kgpayment, v1/applytee, v1/match/userplan, v1/usermembership, v2/myinfo API 기반.
 *
 * 엔드포인트 (전부 POST — GET 없음):
 *   kgpayment: paypass/info, mypay, appove/{orderNumber}, appove/cancel/{orderNumber},
 *   appove/paypass/checker, appove/paypass/edit, unpay/checker/{orderNumber},
 *   list/membership/{year}, info/{orderNumber}, receipturl/{orderNumber}
 *   applytee/golf/request/payinfo
 *   applytee/golf/request/register
 *   match/userplan/regist, match/userplan/regist/payinfo
 *   usermembership/product/register/{productCode}
 *   v2/myinfo/coupondown
 */
class AutoPayRepository(val apiHelper: ApiHelper, val apiService: SuspendJsonApi) {

    // =========================================================================
    // applytee / match userplan — 골프투어 신청 조회 + 신청, 매칭 플랜 등록
    // =========================================================================

    /**
     * 골프투어 신청 조회.
     * POST /v1/applytee/golf/request/payinfo
     */
    suspend fun requestApplyteeGolfRequestPayinfo(autoPayRequest: AutoPayRequest): Response {
        // The body has five keys. Every bookDates entry becomes one element of a JSON array, in
        // list order, and an empty list still sends an empty array.
        val params = JsonObject().apply {
            addProperty("golfInfoSeq", autoPayRequest.golfInfoSeq)
            // bookTimeBit.code is added as-is here, while the register call below converts it with
            // toInt() first.
            addProperty("bookTimeBit", autoPayRequest.bookTimeBit.code)
            addProperty("requestApplyType", autoPayRequest.requestApplyType)
            addProperty("courseSeq", autoPayRequest.courseSeq)
            val bookDateArray = JsonArray()
            for (date in autoPayRequest.bookDates) bookDateArray.add(date)
            add("bookDates", bookDateArray)
        }
        // The JSON params are logged before they are serialized. The body sent is
        // params.toString(), so the log shows the same content as the request.
        AppUtils.logcat_print("applyteeGolfRequestPayinfo", params)
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        // The request runs inside processNetworkingCoroutine with the helper's own context, and
        // whatever that wrapper returns is this method's Response.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/applytee/golf/request/payinfo", body)
        }
    }

    /**
     * 골프투어 신청.
     * POST /v1/applytee/golf/request/register
     */
    suspend fun requestApplyteeGolfRequestRegister(autoPayRequest: AutoPayRequest): Response {
        // The register body repeats the payinfo fields, adds amount and productCode, and nests a
        // paymentInfo object.
        val params = JsonObject().apply {
            addProperty("golfInfoSeq", autoPayRequest.golfInfoSeq)
            // Converted with toInt() so the register body carries bookTimeBit as an integer.
            addProperty("bookTimeBit", autoPayRequest.bookTimeBit.code.toInt())
            addProperty("amount", autoPayRequest.amount)
            addProperty("productCode", autoPayRequest.productCode)
            addProperty("requestApplyType", autoPayRequest.requestApplyType)
            addProperty("courseSeq", autoPayRequest.courseSeq)

            // paymentInfo 중첩 객체
            val paymentInfo = JsonObject().apply {
                addProperty(
                    "pgMethodType",
                    autoPayRequest.paymentInfo.pgMethodType
                )
                addProperty(
                    "pgCardKey",
                    autoPayRequest.paymentInfo.pgCardKey
                )
                addProperty(
                    "pgType",
                    autoPayRequest.paymentInfo.pgType
                )
                addProperty(
                    "payPass",
                    autoPayRequest.paymentInfo.payPass
                )
                // 쿠폰 미사용 시 전송하지 않음
                autoPayRequest.paymentInfo.useCouponSeq?.let {
                    // useCouponSeq is added only when non-null, so a request without a coupon has
                    // no useCouponSeq key at all rather than a null one.
                    addProperty("useCouponSeq", it)
                }
            }
            // paymentInfo is always attached here, even when only the four mandatory fields are
            // present.
            add("paymentInfo", paymentInfo)

            val bookDateArray = JsonArray()
            for (date in autoPayRequest.bookDates) bookDateArray.add(date)
            add("bookDates", bookDateArray)
        }
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/applytee/golf/request/register", body)
        }
    }

    /**
     * 유저 매칭 플랜 등록 결제 정보.
     * POST /v1/match/userplan/regist/payinfo
     */
    suspend fun requestMatchUserplanRegistPayinfo(): Response {
        // An empty JsonObject serializes to "{}", so this POST sends an empty JSON object as its
        // body.
        val params = JsonObject()
        val body = params.toString().toRequestBody("application/json".toMediaType())

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/userplan/regist/payinfo", body)
        }
    }

    /**
     * AutoPayManagerRequestData 기반 유저 매칭 플랜 등록.
     * POST /v1/match/userplan/regist
     */
    suspend fun requestUserPlanRegist(managerRequestData: AutoPayManagerRequestData): Response {
        // The body fields are built in a fixed sequence: greenFeeBit, areaList, planName,
        // joinOption, bookTimeList, bookDateList, golfInfoList, status, then paymentInfo. Optional
        // parts are skipped when null, and each list becomes an array of single-key objects.
        val params = JsonObject().apply {
            // greenFeeBit is sent as an integer only when present, so a null value leaves the key
            // out entirely.
            managerRequestData.greenFeeBit?.let { greenFeeBit ->
                addProperty("greenFeeBit", greenFeeBit.toInt())
            }

            // areaList 는 (area1Code, area2Code) 쌍으로 나열되어 있음
            val areaArray = JsonArray()
            // areaList is read two entries at a time. For example, [1, 10, 2, 20] becomes
            // [{"area1Code":1,"area2Code":10},{"area1Code":2,"area2Code":20}].
            var idx = 0
            while (idx < managerRequestData.areaList.size) {
                val area = JsonObject()
                // Every element must be a Number, because the cast throws ClassCastException for
                // anything else.
                val area1Code = (managerRequestData.areaList[idx] as Number).toInt()
                // The list size must be even. With an odd size the final pass reads idx + 1 past
                // the end and throws IndexOutOfBoundsException.
                val area2Code = (managerRequestData.areaList[idx + 1] as Number).toInt()
                area.addProperty("area1Code", area1Code)
                area.addProperty("area2Code", area2Code)
                areaArray.add(area)
                // The index advances by two so each pass consumes exactly one (area1Code,
                // area2Code) pair.
                idx += 2
            }
            add("areaList", areaArray)

            addProperty("planName", managerRequestData.planName)
            addProperty("joinOption", managerRequestData.joinOption)

            // Each time value is wrapped in its own object. For example, a list of two times sends
            // [{"bookTime":t1},{"bookTime":t2}].
            val bookTimeArray = JsonArray()
            for (time in managerRequestData.bookTimeList) {
                val bookTime = JsonObject()
                bookTime.addProperty("bookTime", time)
                bookTimeArray.add(bookTime)
            }
            add("bookTimeList", bookTimeArray)

            // This works like bookTimeList, with every date wrapped as {"bookDate":date}.
            val bookDateArray = JsonArray()
            for (date in managerRequestData.bookDateList) {
                val bookDate = JsonObject()
                bookDate.addProperty("bookDate", date)
                bookDateArray.add(bookDate)
            }
            add("bookDateList", bookDateArray)

            // Each golf info sequence becomes {"golfInfoSeq":seq}, and an empty list sends an
            // empty array.
            val golfInfoArray = JsonArray()
            for (seq in managerRequestData.golfInfoList) {
                val golfInfo = JsonObject()
                golfInfo.addProperty("golfInfoSeq", seq)
                golfInfoArray.add(golfInfo)
            }
            add("golfInfoList", golfInfoArray)

            addProperty("status", managerRequestData.status)

            // The paymentInfo object is always created, but it is attached to the body only inside
            // the let below.
            val paymentInfo = JsonObject()
            // When managerRequestData.paymentInfo is null, the body has no paymentInfo key.
            managerRequestData.paymentInfo?.let { info ->
                paymentInfo.addProperty("pgCardKey", info.pgCardKey)
                paymentInfo.addProperty("pgType", info.pgType)
                paymentInfo.addProperty("pgMethodType", info.pgMethodType)
                paymentInfo.addProperty("payPass", info.payPass)
                info.useCouponSeq?.let { coupon ->
                    paymentInfo.addProperty("useCouponSeq", coupon)
                }
                // The attachment happens inside the let after the fields are filled, so the nested
                // object is complete when added.
                add("paymentInfo", paymentInfo)
            }
        }

        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/match/userplan/regist", body)
        }
    }

    // =========================================================================
    // kgpayment
    // =========================================================================

    /**
     * 마이페이지 등록 카드 정보.
     * POST /v1/kgpayment/paypass/info
     */
    suspend fun requestKgpaymentPaypassInfo(): Response {
        // There are no request parameters, so the body is just "{}".
        val params = JsonObject()
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )
        AppUtils.logcat_print("requestKgpaymentPaypassInfo", "/v1/kgpayment/paypass/info")
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/kgpayment/paypass/info", body)
        }
    }

    /**
     * 멤버십 현황 정보.
     * POST /v1/kgpayment/mypay
     */
    suspend fun requestKgpaymentMypay(): Response {
        // This call also has no parameters and sends "{}".
        val params = JsonObject()
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/kgpayment/mypay", body)
        }
    }

    /**
     * 결제확인.
     * POST /v1/kgpayment/appove/{orderNumber}
     */
    suspend fun requestKgpaymentAppove(orderNumber: String, autoPayRequest: AutoPayRequest): Response {
        // Unlike the register calls, useCouponSeq and useCashAmount are added unconditionally
        // here. They are read straight from paymentInfo without a null check.
        val params = JsonObject().apply {
            addProperty("pgMethodType", autoPayRequest.paymentInfo.pgMethodType)
            addProperty("pgCardKey", autoPayRequest.paymentInfo.pgCardKey)
            addProperty("pgType", autoPayRequest.paymentInfo.pgType)
            addProperty("payPass", autoPayRequest.paymentInfo.payPass)
            addProperty("useCouponSeq", autoPayRequest.paymentInfo.useCouponSeq)
            addProperty("useCashAmount", autoPayRequest.paymentInfo.useCashAmount)
        }
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        // orderNumber is appended after a slash without encoding. For example, "A123" gives
        // "/v1/kgpayment/appove/A123".
        val url = String.format("%s/%s", "/v1/kgpayment/appove", orderNumber)
        AppUtils.logcat_print("requestKgpaymentAppove", url)

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(url, body)
        }
    }

    /**
     * 결제확인취소.
     * POST /v1/kgpayment/appove/cancel/{orderNumber}
     */
    suspend fun requestKgpaymentAppoveCancel(orderNumber: String): Response {
        // orderNumber is sent twice, once as the body field and once as the last path segment
        // built below.
        val params = JsonObject().apply {
            addProperty("orderNumber", orderNumber)
        }
        AppUtils.logcat_print("requestKgpaymentAppoveCancel", params)
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        // This follows the same pattern as the approve URL, with "/v1/kgpayment/appove/cancel" as
        // the prefix.
        val url = String.format("%s/%s", "/v1/kgpayment/appove/cancel", orderNumber)
        AppUtils.logcat_print("requestKgpaymentAppoveCancel", url)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(url, body)
        }
    }

    /**
     * 결제 비밀번호 변경.
     * POST /v1/kgpayment/appove/paypass/edit
     */
    suspend fun requestKgpaymentAppovePaypassEdit(payPass: String, payPassYN: String): Response {
        // Both values are sent exactly as given. The method neither validates payPassYN nor
        // changes payPass.
        val params = JsonObject().apply {
            addProperty("payPass", payPass)
            addProperty("payPassYN", payPassYN)
        }
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/kgpayment/appove/paypass/edit", body)
        }
    }

    /**
     * 결제 비밀번호 확인.
     * POST /v1/kgpayment/appove/paypass/checker
     */
    suspend fun requestkgpaymentAppovePaypassChecker(payPass: String): Response {
        // Only payPass is in the body, and the result of the check is whatever Response the
        // wrapper returns.
        val params = JsonObject().apply {
            addProperty("payPass", payPass)
        }
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("/v1/kgpayment/appove/paypass/checker", body)
        }
    }

    /**
     * 미결제 여부 확인.
     * POST /v1/kgpayment/unpay/checker/{orderNumber}
     */
    suspend fun requestKgpaymentUnpayChecker(orderNumber: String): Response {
        // Like the cancel call, this puts orderNumber in both the body and the path.
        val params = JsonObject().apply {
            addProperty("orderNumber", orderNumber)
        }
        AppUtils.logcat_print("requestKgpaymentUnpayChecker", params)
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        // For example, "A123" produces "/v1/kgpayment/unpay/checker/A123".
        val url = String.format("%s/%s", "/v1/kgpayment/unpay/checker", orderNumber)
        AppUtils.logcat_print("requestKgpaymentUnpayChecker", url)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(url, body)
        }
    }

    /**
     * 연회비 납부 이력 리스트.
     * POST /v1/kgpayment/list/membership/{year}
     */
    suspend fun requestKgpaymentListMembership(year: Int): Response {
        val params = JsonObject()
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        // The Int year is formatted with %s into the last path segment, and the body stays "{}".
        val url = String.format("%s/%s", "/v1/kgpayment/list/membership", year)
        AppUtils.logcat_print("kgpaymentListMembership", url)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(url, body)
        }
    }

    /**
     * 연회비 납부 이력 상세.
     * POST /v1/kgpayment/info (path: orderNumber)
     */
    suspend fun requestKgpaymentInfo(orderNumber: String): Response {
        // Here orderNumber travels only in the path, and the body is empty.
        val params = JsonObject()
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        // This is the detail URL for one order: the prefix, a slash, then the orderNumber as
        // given.
        val url = String.format("%s/%s", "/v1/kgpayment/info", orderNumber)
        AppUtils.logcat_print("requestKgpaymentInfo", url)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(url, body)
        }
    }

    /**
     * 연회비 납부 이력 상세 영수증 URL.
     * POST /v1/kgpayment/receipturl (path: orderNumber)
     */
    suspend fun requestKgpaymentReceipturl(orderNumber: String): Response {
        // orderNumber is both a body field and the last path segment.
        val params = JsonObject().apply {
            addProperty("orderNumber", orderNumber)
        }
        AppUtils.logcat_print("requestKgpaymentReceipturl", params)
        val body = params.toString().toRequestBody(
            "application/json".toMediaType()
        )

        val url = String.format("%s/%s", "/v1/kgpayment/receipturl", orderNumber)
        AppUtils.logcat_print("requestKgpaymentReceipturl", url)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(url, body)
        }
    }

    // =========================================================================
    // usermembership — 멤버십 상품 구매/등록
    // =========================================================================

    /**
     * 멤버십 상품 구매.
     * POST /v1/usermembership/product/register/{productCode}
     *
     * @param productCode   상품 코드
     * @param regularPayYN  정기결제 여부 ("Y"/"N")
     * @param autoPayRequest 결제 정보 (pgMethodType, pgCardKey, pgType, payPass)
     * @param inviteCode    초대 코드 (선택)
     */
    suspend fun requestUsermembershipProductRegister(
        productCode: String,
        regularPayYN: String,
        autoPayRequest: AutoPayRequest,
        inviteCode: String? = null,
    ): Response {
        // regularPayYN goes at the top level, paymentInfo is nested, and inviteCode is added last
        // only when supplied.
        val params = JsonObject().apply {
            addProperty("regularPayYN", regularPayYN)

            val paymentInfo = JsonObject().apply {
                addProperty("pgCardKey",    autoPayRequest.paymentInfo.pgCardKey)
                addProperty("pgType",       autoPayRequest.paymentInfo.pgType)
                addProperty("pgMethodType", autoPayRequest.paymentInfo.pgMethodType)
                addProperty("payPass",      autoPayRequest.paymentInfo.payPass)
                // useCouponSeq is always 0 here, regardless of anything in
                // autoPayRequest.paymentInfo.
                addProperty("useCouponSeq", 0)
            }
            add("paymentInfo", paymentInfo)

            // A null inviteCode, which is the default, leaves the key out of the body.
            inviteCode?.let { addProperty("inviteCode", it) }
        }
        val body = params.toString().toRequestBody("application/json".toMediaType())

        // productCode becomes the last path segment, appended as given.
        val url = String.format("%s/%s", "/v1/usermembership/product/register", productCode)
        AppUtils.logcat_print("requestUsermembershipProductRegister", url)
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost(url, body)
        }
    }

    // =========================================================================
    // coupondown — 쿠폰 다운로드
    // =========================================================================

    /**
     * 쿠폰 다운로드.
     * POST v2/myinfo/coupondown
     *
     * @param couponSeq 발행된 쿠폰 번호
     */
    suspend fun requestCoupondown(couponSeq: Long): Response {
        // couponSeq is a Long and is sent as the only key in the body.
        val params = JsonObject().apply {
            addProperty("couponSeq", couponSeq)
        }
        AppUtils.logcat_print("requestCoupondown", params)
        val body = params.toString().toRequestBody("application/json".toMediaType())

        // This call goes through the same processNetworkingCoroutine wrapper as every other method
        // in the class.
        return apiHelper.processNetworkingCoroutine(apiHelper.context) {
            apiService.requestJsonToPost("v2/myinfo/coupondown", body)
        }
    }
}

/*
 * Builds the JSON POST requests for the user's coupon list and for using a coupon on a
 * reservation. Each body is serialized as application/json and sent through
 * SuspendJsonApi.requestJsonToPost inside apiHelper.processNetworkingCoroutine with
 * apiHelper.context. The class keeps no state beyond its two injected helpers, so its calls need
 * no set order.
 */
package com.dramedex.tf1.telrerex.data.remote

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.coupon.CouponListData
import com.dramedex.tf1.telrerex.data.model.coupon.ReservationListData
import com.telrerex.helper.ApiHelper
import app.network.SuspendJsonApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppUtils

class CouponRepository(
    val apiHelper: ApiHelper,
    val apiService: SuspendJsonApi
) {

    suspend fun requestCouponList() : Response {
        // The list call takes no parameters, so the body is an empty JSON object, serialized as
        // {}.
        val requestBody = JsonObject().toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            apiHelper.context
        ) {
            apiService.requestJsonToPost(
                "v2/myinfo/couponlist",
                requestBody
            )
        }
    }
//    {
//      "couponSeq":2039,   // 쿠폰 번호
//      "resSeq":14435,     // 예약 번호
//      "resTimeSeq":74428
//    }
    suspend fun requestCouponUse(selectedCoupon: CouponListData, reservationListData: ReservationListData) : Response {
        // The coupon number comes from the selected coupon, and both reservation keys come from
        // the reservation entry; for example, couponSeq 2039 goes with resSeq 14435 and resTimeSeq
        // 74428.
        val jo = JsonObject()
        jo.addProperty("couponSeq",selectedCoupon.couponSeq)
        jo.addProperty("resSeq",reservationListData.resSeq)
        jo.addProperty("resTimeSeq",reservationListData.resTimeSeq)

        AppUtils.logcat_print("request coupon use",jo)

        val requestBody = jo.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworkingCoroutine(
            apiHelper.context
        ) {
            apiService.requestJsonToPost(
                "/myinfo/couponUse",
                requestBody
            )
        }
    }
}

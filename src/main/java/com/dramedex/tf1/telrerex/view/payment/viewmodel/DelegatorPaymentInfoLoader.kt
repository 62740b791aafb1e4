/*
 * Turns a successful delegator payment-info response into a PaymentInfo and publishes it through
 * the view model. Gson parses the info, banner, coupon, term and membership sections of the
 * response JSON, and these are attached to the PaymentInfo. Defaults are then filled in for
 * gender, the offer-agreement URL and the reservation types, and the activity reorders friends.
 * The PaymentInfo is stored in dataPaymentInfo and merged into the existing dataPaymentRequest.
 * Finally the term content is requested, analytics events are logged and the booking info is
 * saved.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import android.text.TextUtils
import co.ab180.airbridge.Airbridge
import com.telrerex.helper.AirBridgeHelper.EventCode
import com.telrerex.helper.LogHelper
import com.telrerex.base.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo
import com.dramedex.tf1.telrerex.data.model.payment.CashBackInfo
import com.dramedex.tf1.telrerex.data.model.payment.Coupon
import com.dramedex.tf1.telrerex.data.model.payment.GolfNoticeInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity

internal class DelegatorPaymentInfoLoader(
    private val model: PaymentViewModel,
    private val response: Response,
    private val activity: PaymentInvitedActivity,
    private val request: PaymentRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared first, so the spinner is gone even if a later parse throws.
        model.isProgress.value = false
        val response = response.data as JsonObject
        val paymentInfo = Gson().fromJson<PaymentInfo>(
            response["info"].toString(),
            object : TypeToken<PaymentInfo>() {}.type
        )
        val bannerList = Gson().fromJson<ArrayList<Banner>>(
            response["banner"].toString(),
            object : TypeToken<List<Banner>>() {}.type
        )
        val couponList = Gson().fromJson<ArrayList<Coupon>>(
            response["couponList"].toString(),
            object : TypeToken<List<Coupon>>() {}.type
        )
        val termList = Gson().fromJson<ArrayList<Term>>(
            response["terms"].toString(),
            object : TypeToken<List<Term>>() {}.type
        )
        val memberShipInfo = Gson().fromJson<MemberShipInfo>(
            response["memberShipInfo"].toString(),
            object : TypeToken<MemberShipInfo?>() {}.type
        )
        paymentInfo.banner = bannerList
        // Coupons are sorted by descending discountPay and an empty Coupon is appended at the end;
        // for example, discounts 1000 and 3000 become 3000, 1000, then the blank one. An empty
        // list stays empty, with no blank entry added.
        if (couponList.isNotEmpty()) {
            if (couponList.size > 1) {
                couponList.sortWith(CouponDiscountComparator())
            }
            couponList.add(Coupon())
        }
        paymentInfo.couponList = couponList
        paymentInfo.terms = termList
        paymentInfo.memberShipInfo = memberShipInfo
        // A null or empty gender becomes "0".
        if (TextUtils.isEmpty(paymentInfo.gender))
            paymentInfo.gender = "0"
        if (response.has("golfNoticeInfo")) {
            val golfNoticeInfo = Gson().fromJson(
                response["golfNoticeInfo"].toString(),
                GolfNoticeInfo::class.java
            )
            paymentInfo.golfNoticeInfo = golfNoticeInfo
        }

        if (response.has("cashBackInfo")) {
            val cashBackInfo = Gson().fromJson<CashBackInfo>(
                response["cashBackInfo"].toString(),
                object : TypeToken<CashBackInfo?>() {}.type
            )
            paymentInfo.cashBackInfo = cashBackInfo
        }
        // Uses a fixed default URL only when the response lacks the userOfferagreeTermsUrl key.
        paymentInfo.userOfferagreeTermsUrl =
            if (response.has("userOfferagreeTermsUrl")) response["userOfferagreeTermsUrl"].asString else "https://cf-images.app.example/appText/user_offeragree_v2.html"
        activity.sortFriends(paymentInfo)
        // Whatever the server sent, the reservation types on bookInfo are replaced by a list
        // holding only "J".
        val resTypes = java.util.ArrayList<String>()
        resTypes.add("J")
        paymentInfo.bookInfo.resTypes = resTypes
        model.dataPaymentInfo.value = paymentInfo
        // dataPaymentRequest must already hold a value, or !! throws here and again in the
        // Airbridge call below.
        model.dataPaymentRequest.value!!.merge(paymentInfo)
        // Term content is fetched with the golf course sequence taken from the original request.
        model.requestTerm1Content(activity, request.golfInfoSeq)
        // Logs entry with the course name, then sends the post event to Airbridge when the
        // request's resType contains "H" and the pre event otherwise.
        LogHelper.getInstance()
            .setLog(LogHelper.EventName.paymentdetail_enter.name, "ccName", paymentInfo.bookInfo.golfInfoName)
        //logEventAirBridge
        Airbridge.trackEvent(
            if (!model.dataPaymentRequest.value!!.resType.contains("H")) EventCode.pre_paymentdetail_enter.value else EventCode.post_paymentdetail_enter.value,
            "view"
        )
        // Runs last, so it receives the PaymentInfo with every field set above.
        model.savePMTReservationBookInfo(paymentInfo)
    }
}

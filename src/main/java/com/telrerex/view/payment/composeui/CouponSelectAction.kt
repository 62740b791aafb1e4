/*
 * Handles a coupon chosen on the payment screen by checking its discountPay against what is still
 * payable and then writing the coupon into the PaymentRequest. The order is: set payFlag and
 * couponFlag from isPayMethod, compare the coupon to the remaining price, then take one of three
 * paths. If the coupon fits, it is applied at once. If it is larger and a cash discount exists, an
 * alert hands over to PaymentRequestConsumer. If it is larger with no cash discount, an alert's
 * callback calls applyCouponWithCartFee. The companion helpers cap the discount, store it on the
 * request and pass the request to refreshConsumer.
 */
package com.telrerex.view.payment.composeui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.resources.StringResources
import app.util.AppUtils
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.payment.Coupon
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel
import io.reactivex.functions.Consumer
import androidx.compose.runtime.MutableState

/**
 * Implements (Coupon) -> Unit, so an instance can be passed anywhere a coupon-selection lambda is
 * expected; every dependency comes in through the constructor.
 */
internal class CouponSelectAction(
    private val request: PaymentRequest,
    private val activity: BaseActivity,
    private val payFlag: MutableLiveData<Boolean>,
    private val couponFlag: MutableLiveData<Boolean>,
    private val paymentInfo: PaymentInfo,
    private val refreshConsumer: Consumer<PaymentRequest>,
    private val model: PaymentViewModel,
    private val discountCash: MutableState<String>
) : (Coupon) -> Unit {
    override fun invoke(coupon: Coupon) {
        // isPayMethod "K" clears both payFlag and couponFlag; any other value sets couponFlag to
        // true.
        val noCoupon = "K" == coupon.isPayMethod
        if (noCoupon) {
            // The fixed alert appears only when request.pgType is contained in "inipay"; the flags
            // are cleared either way.
            if ("inipay".contains(request.pgType)) {
                activity.showAlert(
                    null, "카카오페이 결제 시 사용 가능한 쿠폰입니다.", null
                )
            }
            payFlag.value = false
            couponFlag.value = false
        } else {
            couponFlag.value = true
        }

        // grdDisc adds the grade, cash and domin sale discounts; it is subtracted only on the "PO"
        // path. Example: grade 2000, cash 3000, domin 0 gives 5000, so a 30000 prepayment leaves
        // 25000.
        var grdDisc = request.gradeDiscount + request.cashDiscount
        grdDisc += AppUtils.getTotalDominSalePrice(activity, paymentInfo, request)
        // This branch needs cashDiscount > 0 and a coupon larger than the remaining price. With
        // the example above, a 30000 coupon against 25000 lands here.
        if ((request.bookInfo.paymentMethod == "PO" && request.cashDiscount > 0 &&
                    AppUtils.getTotalPrepayment(
                        activity,
                        paymentInfo,
                        request
                    ) - grdDisc < coupon.discountPay) ||
            (request.bookInfo.paymentMethod != "PO" && request.cashDiscount > 0 &&
                    AppUtils.updatePrice(activity, paymentInfo, request) < coupon.discountPay)
        ) {
            val content = activity.getString(StringResources.coupon_payment_more_popup_message2)
            activity.showAlert(
                content, "",
                PaymentRequestConsumer(
                    request,
                    refreshConsumer,
                    coupon,
                    paymentInfo,
                    activity,
                    model,
                    discountCash
                )
            )

        } else if ((request.bookInfo.paymentMethod == "PO" &&
                    AppUtils.getTotalPrepayment(
                        activity,
                        paymentInfo,
                        request
                    ) - grdDisc < coupon.discountPay) ||
            (request.bookInfo.paymentMethod != "PO" &&
                    AppUtils.updatePrice(
                        activity,
                        paymentInfo,
                        request
                    ) < coupon.discountPay)
        ) {
            val content = activity.getString(StringResources.coupon_payment_more_popup_message)
            activity.showAlert(
                content,
                ""
            ) { message ->
                applyCouponWithCartFee(
                    request,
                    coupon,
                    paymentInfo,
                    activity,
                    model,
                    refreshConsumer,
                    message
                )
            }
        } else {
            // The coupon fits the price, so it is applied in full; a couponSeq that is not a
            // number is stored as 0.
            request.couponSeq = coupon.couponSeq.toLongOrNull() ?: 0
            request.couponDiscount = coupon.discountPay.toLong()
            refreshConsumer.accept(request)
        }
        // The view model is updated on all three paths, even while an alert is still waiting for
        // the user; an empty couponSeq gives an empty name.
        model.setSelectedCouponName(
            if (coupon.couponSeq.isNotEmpty())
                "${coupon.couponName} ${AppUtils.getFormatDEC(coupon.discountPay.toString())}원"
            else
                ""
        )
        model.setSelectedCouponPrice(coupon.discountPay)
        model.setSelectedCouponSeq(coupon.couponSeq.toLongOrNull() ?: 0)
    }

    companion object {
        /**
         * Public entry point that passes its arguments unchanged to applyCouponWithCash.
         */
        fun applyCouponDiscount(
            request: PaymentRequest,
            refreshConsumer: Consumer<PaymentRequest>,
            coupon: Coupon,
            paymentInfo: PaymentInfo,
            activity: BaseActivity,
            model: PaymentViewModel,
            discountCash: MutableState<String>,
            message: String
        ) {
            applyCouponWithCash(
                request,
                refreshConsumer,
                coupon,
                paymentInfo,
                activity,
                model,
                discountCash,
                message
            )
        }

        private fun applyCouponWithCash(
            request: PaymentRequest,
            refreshConsumer: Consumer<PaymentRequest>,
            coupon: Coupon,
            paymentInfo: PaymentInfo,
            activity: BaseActivity,
            model: PaymentViewModel,
            discountCash: MutableState<String>,
            message: String
        ) {
            var fee: Long = 0
            // The coupon replaces any cash discount already entered
            request.cashDiscount = 0L
            discountCash.value = ""
            refreshConsumer.accept(request)
            // toLong throws NumberFormatException if couponSeq is not numeric, unlike the
            // toLongOrNull calls in invoke.
            request.couponSeq = coupon.couponSeq.toLong()

            // The cart fee is added only when opResCartFeeYN equals "Y"; a null bookInfo field
            // makes equals return false.
            if (!TextUtils.isEmpty(paymentInfo.bookInfo?.opResCartFeeYN))
                if (paymentInfo.bookInfo?.opResCartFeeYN.equals("Y")) {
                    fee = AppUtils.getTotalCartFee(activity, paymentInfo, request)
                }
            val price = if (paymentInfo.bookInfo.paymentMethod == "PO") {
                // realVisitorCnt is used when it is positive; otherwise the visitor count comes
                // from the request.
                val visitorCnt = if (paymentInfo.bookInfo.realVisitorCnt > 0) {
                    paymentInfo.bookInfo.realVisitorCnt
                } else request.visitorCnt


                // Example: partialPaymentAmount 10000 × 3 visitors = 30000. A 50000 coupon is
                // capped at 30000, while a 20000 coupon stays at 20000.
                val prepayment = paymentInfo.bookInfo.partialPaymentAmount * visitorCnt

                if (prepayment > coupon.discountPay) {
                    coupon.discountPay.toLong()
                } else {
                    prepayment
                }
            } else {
                // For other payment methods the cap is the available price plus the cart fee.
                // Example: 40000 + 5000 = 45000 ≤ 50000, so the discount is 45000.
                if (model.availablePriceWithoutCoupon(
                        activity, paymentInfo,
                        request
                    ) + fee <= coupon.discountPay
                ) {
                    model.availablePriceWithoutCoupon(activity, paymentInfo, request) + fee
                } else {
                    coupon.discountPay.toLong()
                }
            }
            request.couponDiscount = price
            refreshConsumer.accept(request)

        }

        /**
         * Uses the same capping as applyCouponWithCash, but leaves cashDiscount and discountCash
         * untouched and refreshes only once, after couponDiscount is set.
         */
        private fun applyCouponWithCartFee(
            request: PaymentRequest,
            coupon: Coupon,
            paymentInfo: PaymentInfo,
            activity: BaseActivity,
            model: PaymentViewModel,
            refreshConsumer: Consumer<PaymentRequest>,
            message: String
        ) {
            request.couponSeq = coupon.couponSeq.toLong()
            // Evaluates to the total cart fee only when opResCartFeeYN is non-empty and equals
            // "Y"; otherwise it is 0.
            var fee: Long =
                if (!TextUtils.isEmpty(paymentInfo.bookInfo?.opResCartFeeYN) &&
                    paymentInfo.bookInfo?.opResCartFeeYN.equals("Y")
                )
                    AppUtils.getTotalCartFee(activity, paymentInfo, request)
                else
                    0
            val price = if (paymentInfo.bookInfo.paymentMethod == "PO") {
                val visitorCnt = if (paymentInfo.bookInfo.realVisitorCnt > 0) {
                    paymentInfo.bookInfo.realVisitorCnt
                } else request.visitorCnt


                val prepayment = paymentInfo.bookInfo.partialPaymentAmount * visitorCnt

                if (prepayment > coupon.discountPay) {
                    coupon.discountPay.toLong()
                } else {
                    prepayment
                }
            } else {
                if (
                    model.availablePriceWithoutCoupon(
                        activity,
                        paymentInfo,
                        request
                    ) + fee <= coupon.discountPay
                ) {
                    model.availablePriceWithoutCoupon(activity, paymentInfo, request) + fee
                } else {
                    coupon.discountPay.toLong()
                }
            }
            request.couponDiscount = price
            refreshConsumer.accept(request)
        }
    }
}

/*
 * Groups the data for one payment request into a single object. Every property has a default, so
 * it can be built with no arguments and filled in later.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

/**
 * Only paymentInfo, couponList and the three terms URLs are var, so only these can be replaced
 * after construction; paymentInfo stays null until it is set.
 */
data class ApplyteeGolfRequestPayinfo(
    val info: Info = Info(),
    val userInfo: UserInfo = UserInfo(),
    val useAmount: Long = 0,
    val requestApplyType: String = "",
    val productInfo: ProductInfo = ProductInfo(),
    val applyTeeInfo: ApplyTeeInfo = ApplyTeeInfo(),
    var paymentInfo: AutoPayPaymentInfo? = null,
    val terms: List<Term> = ArrayList(),
    var couponList : ArrayList<Coupon> = ArrayList(),
    val autoPayManagerRequestData: AutoPayManagerRequestData = AutoPayManagerRequestData(),
    var cancelTermsUrl: String = "",
    var personalInfoGatherTermsUrl: String = "",
    var userOfferagreeTermsUrl: String = "",
    val memberShipInfo: MemberShipInfo = MemberShipInfo()
)

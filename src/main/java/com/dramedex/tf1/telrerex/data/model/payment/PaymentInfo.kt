/*
 * Holds the values a payment screen works with: the user's identity and contact, join fees and
 * discounts, coupons, cash, membership, golf grade and notice data, terms, banners and friends. It
 * only stores state and has no logic of its own. Most fields start with a non-null default, so a
 * new instance is usable before anything fills it.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import app.util.ObjectDumpBase
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.GuideBanner
import com.dramedex.tf1.telrerex.data.model.HiddenPriceMessage
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

class PaymentInfo : ObjectDumpBase() {
    @JvmField
    var resUserID = 0L
    @JvmField
    var resUserName: String? = null
    @JvmField
    var resUserContact: String? = null
    var thumbnailImgUrl: String? = null
    @JvmField
    var joinFee = 0L
    var originaljoinFee = 0L
    var gradeName: String? = null
    @JvmField
    var discountOptions: DiscountOption = DiscountOption()
    var discountPay = 0L
    var tooltipBanner: Banner = Banner()
    /**
     * Lists start empty instead of null, so loops over terms, coupons, banners and friends run
     * zero times when nothing was filled in.
     */
    var terms: ArrayList<Term> = arrayListOf()
    var memberShipInfo: MemberShipInfo = MemberShipInfo()
    /**
     * Flags like this are "Y"/"N" strings defaulting to "N", not Booleans, so compare them as
     * strings.
     */
    var select2PlayYN: String? = "N"
    var bootsterSeq: Long? = 0L
    var bookType: String = ""
    var cartFeeJaturi: Boolean = false
    var timeType: String = ""
    @JvmField
    var bookInfo: BookInfo = BookInfo()
    /**
     * Gender is a string that defaults to "0", not a number.
     */
    @JvmField
    var gender: String = "0"
    var selfAuthCardFinishYN: String? = null
    var selfAuthCardIniServiceYN: String? = null
    var selfAuthYN: String? = null
    @JvmField
    var userName: String? = null
    @JvmField
    var userContact: String? = null
    var isDownCouponCheck: Boolean = false
    var userCash = 0L
    var golfLockStatus: String = ""
    var erpErrorMessage: String? = null
    var couponList: ArrayList<Coupon> = arrayListOf()
    var golfInfoJoin: String? = null
    var golfNoticeInfo: GolfNoticeInfo = GolfNoticeInfo()
    @JvmField
    var golfGradeInfo: GolfGradeInfo = GolfGradeInfo()
    /**
     * Unlike most fields, the cash-back info and banners below are nullable and stay null until
     * set.
     */
    var cashBackInfo: CashBackInfo? = null
    var userOfferagreeTermsUrl: String = ""
    var banner : ArrayList<Banner> = arrayListOf()
    var guideBanner : GuideBanner? = null
    var paymentLineBanner: GuideBanner? = null
    var competitionBanner: GuideBanner? = null
    var hiddenPriceCase: String? = "N"
    var hiddenPriceMessage: HiddenPriceMessage? = null
    @JvmField
    var friends: ArrayList<KakaoFriend> = arrayListOf()

}

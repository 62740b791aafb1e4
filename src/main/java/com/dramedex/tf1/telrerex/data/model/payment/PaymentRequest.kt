/*
 * Holds the state of one booking payment, from the first load through price recalculation and the
 * rebooking flow. merge or mergeForChangeBookTime copies server PaymentInfo into the flat fields
 * and sets totalPrice and totalPriceFix. changeTotalPrice later overwrites totalPrice, and the
 * visitor-count helpers and paymentChangeType read back what those merges wrote. prevBookingInfo
 * decides whether the request is a rebooking, and giftEventInfo must be set before the guide
 * accessors are used. toDeepCopy, equals and hashCode all work over the full constructor property
 * set.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import android.text.Spanned
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.Constant
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo
import com.dramedex.tf1.telrerex.data.model.event.GuideInfo
import com.dramedex.tf1.telrerex.data.model.event.ResInfo
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

/**
 * Every property is a mutable var with a default, so a request can be built empty and filled in
 * step by step by the merge methods and setters.
 */
data class PaymentRequest(
        var isCertificated: Boolean = false,
        var bookSeq: Long = 0,
        var resSeq: String? = null,

        var couponSeq: Long = 0, //쿠폰 시퀀스

        var friends: ArrayList<KakaoFriend> = arrayListOf(),

        var joinRoomSeq: Int = 0,
        // 결제 설정
        var pgType: String = "inipay",
        @JvmField var resType: String = "",

        var useCash: Long = 0,//사용할 적립금 액수

        var userName: String? = null,
        var userPhone: String? = null,
        var resUserID: Long = 0,
        var resUserName: String? = null,
        var resUserContact: String? = null,
        @JvmField var visitorCnt: Int = 0,
        @JvmField var realVisitorCnt: Int = 0,
        var couponYN: String? = null,

        var bannerArrayList: ArrayList<Banner>? = null,
        @JvmField var bookInfo: BookInfo = BookInfo(),

        var gradeDiscount: Long = 0, //회원등급할인
        var couponDiscount: Long = 0, //쿠폰할인
        var cashDiscount: Long = 0,//적립금할인
        var joinFee: Long = 0, //합류료
        @JvmField var totalPrice: Long = 0,
        var totalPriceFix: Long = 0,

        var paymentSeq: Long = 0,
        var paymentOption: String? = null,

        var isZeroPay: Boolean = false,
        var eventUrl: String? = null,
        var discountOptions: DiscountOption = DiscountOption(),

        var resultUrl: String? = null,

        var gfName: String? = null,
        var eventName: String? = null,
        var golfInfoSeq: Int = 0,

        var prevBookingInfo: MyBookResult? = null,       // 예약변경 실행 시 선택한 기존 부킹 정보
        var selectedMidazo: Midazo? = null,   // 예약변경 실행 시 선택한 새 부킹 정보

        var gender: String? = "0",      // 예약 요청자 성별
        var userLockCheckInSetting: Int = 1,
        var golfInfoJoin: String = "N", // 구장 합류 설정 여부
        var adTooltipInfo: AdTooltipInfo? = null,
        var deadline: String = "",
        var payUserName: String = "",
        @JvmField var paymentInfo: PaymentInfo? = null,

        var kakaoSplitBillUrl:String = "",
        var kakaoSplitBillYn:String = "",
        // 이벤트 관련 변수
        var isGiftEvent: String? = null,

        var giftEventInfo: GiftEventInfo? = null,

        var resInfo: ResInfo? = null,

        var isPaydelegate: Boolean = false,

        var autoMoveLinkUrl: String? = null,
        var isChangeJoin : Int = 0
) {

    /**
     *  결제 진행중 노출시킬 텍스트를 반환.
     * */
    fun attentionText(): Spanned {
        // The leading part is wrapped in font and bold tags so that AppUtils.fromHtml renders it
        // as coloured bold text ahead of the plain warning.
        val attentionText = "<font color=\"#EA5656\"><b>라운드 일시와 입력한 예약자 정보가 실제와 다른 경우</b></font> 라운드 안내 및 결제가 불가할 수 있습니다."
        return AppUtils.fromHtml(attentionText)
    }

    /**
     *  전달받은 결제 정보로 결제금액을 다시 계산.
     * */
    fun changeTotalPrice(myBookResult: MyBookResult, jsonObject: JsonObject) {
        // Parses the "info" member of the response into a PaymentInfo. Only totalPrice is
        // recalculated here; totalPriceFix keeps the value set by the last merge.
        val paymentInfo = Gson().fromJson<PaymentInfo>(jsonObject["info"].toString(), object : TypeToken<PaymentInfo>() {}.type)
        // The base per-person fee is greenFeeDC. It is replaced by greenFeeETC only when the ETC
        // type is "2", the ETC fee is nonzero and this request's realVisitorCnt is exactly 2.
        var greenfeePrice = paymentInfo.bookInfo.greenFeeDC
        if (paymentInfo.bookInfo.greenFeeETCType == "2" && paymentInfo.bookInfo.greenFeeETC != 0L) {
            if (realVisitorCnt == 2) {
                greenfeePrice = paymentInfo.bookInfo.greenFeeETC
            }
            // When this request already has a real visitor count, that count is the multiplier and
            // the booking's minimum and maximum counts are not consulted.
            if (realVisitorCnt > 0) {
                totalPrice = (greenfeePrice + paymentInfo.joinFee) * realVisitorCnt.toLong()
            } else {
                // This local shadows the realVisitorCnt field. It falls back to the previous
                // booking's visitorCnt when its real count is 0.
                var realVisitorCnt = myBookResult.realVisitorCnt
                if (realVisitorCnt == 0) {
                    realVisitorCnt = myBookResult.visitorCnt
                }
                // Below the booking's visitorCnt, the price is charged for maxVisitorCnt. For
                // example, with greenFeeDC 100000, joinFee 5000, 3 visitors, booking visitorCnt 4
                // and max 4, the total is 105000 * 4 = 420000.
                totalPrice = if (realVisitorCnt < paymentInfo.bookInfo.visitorCnt) {
                    (greenfeePrice + paymentInfo.joinFee) * paymentInfo.bookInfo.maxVisitorCnt.toLong()
                } else {
                    (greenfeePrice + paymentInfo.joinFee) * realVisitorCnt.toLong()
                }
            }
        } else {
            // Same fallback as above. This branch never uses greenFeeETC and ignores the
            // realVisitorCnt field.
            var realVisitorCnt = myBookResult.realVisitorCnt
            if (realVisitorCnt == 0) {
                realVisitorCnt = myBookResult.visitorCnt
            }
            totalPrice = if (realVisitorCnt < paymentInfo.bookInfo.visitorCnt) {
                (greenfeePrice + paymentInfo.joinFee) * paymentInfo.bookInfo.maxVisitorCnt.toLong()
            } else {
                (greenfeePrice + paymentInfo.joinFee) * realVisitorCnt.toLong()
            }
        }
    }

    /**
     *  결제유저가 있는지 확인.
     * */
    fun existPaymentFriend(): Boolean {
        // An empty friend list short-circuits to false. Otherwise the result is true as soon as
        // any friend has paymentOwnerYN exactly "Y".
        if (friends.isEmpty()) {
            return false
        }
        for (i in friends.indices) {
            val kakaoFriend = friends[i]
            if (kakaoFriend.paymentOwnerYN == "Y") {
                return true
            }
        }
        return false
    }

    // Requires giftEventInfo to be non-null; the !! throws otherwise.
    fun getBottomGuideShowYN(): String? {
        return giftEventInfo!!.bottomGuideShowYN
    }

    // A computed property with no backing field that reads and writes straight through to
    // giftEventInfo. It has the same non-null requirement as getBottomGuideShowYN, and Gson does
    // not serialize it.
    var guideInfo: GuideInfo?
        get() = giftEventInfo!!.guideInfo
        set(guideInfo) {
            giftEventInfo!!.guideInfo = guideInfo
        }

    // Returns a display label. A paymentMethod of "PO" on bookInfo takes precedence over resType,
    // and any resType other than J or N falls through to the on-site label.
    fun getMethod(): String {
        return if (bookInfo.paymentMethod == "PO") {
            "현장결제(부분선결제)"
        } else if (Constant.PAYMENT_TYPE.J == resType) {
            "전액결제"
        } else if (Constant.PAYMENT_TYPE.N == resType) {
            "1/N결제"
        } else {
            "현장결제"
        }
    }

    /**
     *  예약변경을 위해 결제방식 체크.
     *
     * NOT_DEFINED -> 결제방식을 확인할 수 없는 경우.
     *
     * H : 현장결제
     * J : 전액결제
     * N : 1/N결제
     * */
    val paymentChangeType: ePaymentChangeType
        get() {
            // Needs both the previous booking's resType and the new booking's resTypes. If either
            // is missing, or resTypes is empty, the result is NOT_DEFINED.
            if (prevBookingInfo?.resType != null && bookInfo?.resTypes != null) {
                if (!bookInfo.resTypes.isEmpty()) {
                    val myResType = prevBookingInfo!!.resType
                    // Only the first entry of resTypes is taken as the new payment type.
                    val changeResType = bookInfo.resTypes[0]
                    // Comparison ignores case. Every previous type that is not H, including
                    // unexpected values, is treated as J or N in the else branch.
                    if (myResType.equals(Constant.PAYMENT_TYPE.H, ignoreCase = true)) {
                        if (changeResType.equals(Constant.PAYMENT_TYPE.H, ignoreCase = true)) {
                            return ePaymentChangeType.H_TO_H
                        } else if (changeResType.equals(Constant.PAYMENT_TYPE.J, ignoreCase = true)) {
                            return ePaymentChangeType.H_TO_J
                        } else if (changeResType.equals(Constant.PAYMENT_TYPE.N, ignoreCase = true)) {
                            return ePaymentChangeType.H_TO_N
                        }
                    } else {
                        if (changeResType.equals(Constant.PAYMENT_TYPE.H, ignoreCase = true)) {
                            return ePaymentChangeType.JN_TO_H
                        } else if (changeResType.equals(Constant.PAYMENT_TYPE.J, ignoreCase = true)) {
                            return ePaymentChangeType.JN_TO_J
                        } else if (changeResType.equals(Constant.PAYMENT_TYPE.N, ignoreCase = true)) {
                            return ePaymentChangeType.JN_TO_N
                        }
                    }
                }
            }
            // Also reached when the new type is none of H, J or N.
            return ePaymentChangeType.NOT_DEFINED
        }

    // Prefers realVisitorCnt and uses visitorCnt only when the real count is 0. For example,
    // visitorCnt 4 and realVisitorCnt 2 give 2.
    fun getVisitorJoinerCount(): Int {
        return if (realVisitorCnt == 0) {
            visitorCnt
        } else {
            realVisitorCnt
        }
    }

    // Currently computes the same value as getVisitorJoinerCount.
    fun getVisitorLimitCount(): Int {
        return if (realVisitorCnt == 0) {
            visitorCnt
        } else {
            realVisitorCnt
        }
    }

    fun isLargeVisitorCnt(): Boolean {
        // True when the friend list covers everyone but the booker. For example, visitorCnt 4 with
        // 3 friends gives 3 <= 3, which is true.
        return visitorCnt.minus(1) <= friends.size
    }

    fun isOwnerStr(userID: Long): String {
        // Defaults to the booker label. It switches to the companion label only for a friend whose
        // owner is "N" and whose userID matches, so an unknown userID also yields the booker
        // label.
        var str = "예약자"
        for (friend in friends) {
            if (friend.owner == "N" && friend.userID == userID) {
                str = "동반자"
                break
            }
        }
        return str
    }

    /** 나의 예약정보 변경 여부 */
    val isRequestChangeBookTime: Boolean
        get() = prevBookingInfo != null

    /** 나의 예약정보 변경 시, 기존 예약 결제 방식 체크 */
    fun isPrevBookingAdvancePayment(): Boolean {
        // Returns true only when the previous booking's resType is J or N, ignoring case. A
        // missing booking or a null resType gives false.
        if (prevBookingInfo == null) return false

        return prevBookingInfo!!.resType?.let {
            it.equals(Constant.PAYMENT_TYPE.J, true) || it.equals(Constant.PAYMENT_TYPE.N, true)
        } ?: false
    }

    fun merge(paymentInfo: PaymentInfo?) {
        // A null argument leaves the request unchanged.
        if (paymentInfo == null) {
            return
        }
        this.paymentInfo = paymentInfo
        golfInfoSeq = paymentInfo.bookInfo.golfInfoSeq
        this.bookSeq = paymentInfo.bookInfo.seq
        this.resSeq = paymentInfo.bookInfo.resSeq
        // Multiplies by the booking's visitorCnt. mergeForChangeBookTime uses maxVisitorCnt
        // instead. For example, greenFeeDC 80000, joinFee 0 and 4 visitors give 320000.
        this.totalPrice = (paymentInfo.bookInfo.greenFeeDC + paymentInfo.joinFee) * paymentInfo.bookInfo.visitorCnt
        this.gfName = paymentInfo.bookInfo.golfInfoName
        this.eventName = paymentInfo.bookInfo.eventName
        this.joinFee = paymentInfo.joinFee
        // Must follow the totalPrice assignment so that totalPriceFix snapshots the freshly merged
        // price.
        this.totalPriceFix = totalPrice
        this.userName = paymentInfo.userName
        this.userPhone = paymentInfo.userContact
        this.resUserID = paymentInfo.resUserID
        this.resUserName = paymentInfo.resUserName
        this.resUserContact = paymentInfo.resUserContact
        this.discountOptions = paymentInfo.discountOptions
        this.paymentOption = paymentInfo.bookInfo.paymentOption
        val resTypes = paymentInfo.bookInfo.resTypes
        // An empty resTypes list leaves the current resType untouched. Otherwise "N" wins whenever
        // AppUtils.isContainResType reports it, and the first entry is used if not.
        if (resTypes.size > 0) {
            this.resType = if (!AppUtils.isContainResType(paymentInfo.bookInfo, "N")) resTypes[0] else "N"
        }
        this.bookInfo = paymentInfo.bookInfo
        // Reads the bookInfo that was just assigned, so visitorCnt below comes from the merged
        // booking.
        val bookInfo = bookInfo
        this.friends = paymentInfo.friends
        // visitorCnt takes bookInfo.visitorCntChecked, while realVisitorCnt takes
        // bookInfo.realVisitorCnt. These two counts feed getVisitorJoinerCount and
        // changeTotalPrice.
        this.visitorCnt = bookInfo.visitorCntChecked

        this.realVisitorCnt = paymentInfo.bookInfo.realVisitorCnt
    }

    /**
     *  예약 변경 시 결제 정보를 반영.
     * */
    fun mergeForChangeBookTime(paymentInfo: PaymentInfo) {
        // Unlike merge, this does not store paymentInfo and leaves resSeq, the res-user fields and
        // realVisitorCnt untouched. It does copy gender.
        this.golfInfoSeq = paymentInfo.bookInfo.golfInfoSeq
        this.bookSeq = paymentInfo.bookInfo.seq
        // Prices by maxVisitorCnt. For example, greenFeeDC 90000, joinFee 10000 and max 4 give
        // 400000, which is also copied into totalPriceFix.
        this.totalPrice = (paymentInfo.bookInfo.greenFeeDC + paymentInfo.joinFee) * paymentInfo.bookInfo.maxVisitorCnt
        this.gfName = paymentInfo.bookInfo.golfInfoName
        this.eventName = paymentInfo.bookInfo.eventName
        this.joinFee = paymentInfo.joinFee
        this.totalPriceFix = totalPrice
        this.userName = paymentInfo.userName
        this.userPhone = paymentInfo.userContact
        this.gender = paymentInfo.gender
        this.discountOptions = paymentInfo.discountOptions
        this.paymentOption = paymentInfo.bookInfo.paymentOption
        val resTypes = paymentInfo.bookInfo.resTypes
        // Applies the same resType selection as merge. An empty list keeps the previous value.
        if (resTypes.size > 0) {
            this.resType = if (!AppUtils.isContainResType(paymentInfo.bookInfo, "N")) resTypes[0] else "N"
        }
        this.bookInfo = paymentInfo.bookInfo
        val bookInfo = bookInfo
        this.visitorCnt = bookInfo.visitorCntChecked
        this.friends = paymentInfo.friends
        // Overwrites the check-in lock setting, which defaults to 1, with -1 for the rebooking
        // flow.
        this.userLockCheckInSetting = -1
        // Carries the current cashDiscount over as the amount of saved credit to use, so
        // cashDiscount must already be set before this call.
        this.useCash = cashDiscount
    }

    /** visitorCnt와 realVisitorCnt를 같은 값으로 설정 */
    fun setVisitorCntForChangeBookTime(realVisitorCntFromResTimeInfo: Int) {
        // Sets both counts to the same value, so getVisitorJoinerCount returns it whichever branch
        // it takes.
        this.visitorCnt = realVisitorCntFromResTimeInfo
        this.realVisitorCnt = realVisitorCntFromResTimeInfo
    }

    /*
      현재 객체을 딥카피 진행함.
     */
    fun toDeepCopy(): PaymentRequest {
        // Round-trips through Gson JSON, so nested objects are rebuilt rather than shared. Only
        // what Gson serializes is copied, and every nested type must be Gson-deserializable.
        return Gson().fromJson<PaymentRequest>(Gson().toJson(this), PaymentRequest::class.java)
    }

    /**
     *  자기 자신을 반환하는 setter 메소드.
     * */
    fun setBookSeq(bookSeq: Long): PaymentRequest? {
        // Returns this for call chaining. The nullable return type never actually yields null
        // here.
        this.bookSeq = bookSeq
        return this
    }

    fun setPrevBookingInfo(prevBookingInfo: MyBookResult?): PaymentRequest? {
        this.prevBookingInfo = prevBookingInfo
        return this
    }

    fun setResSeq(resSeq: String?): PaymentRequest? {
        this.resSeq = resSeq
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The safe cast returns false for null or any other type, and smart-casts other to
        // PaymentRequest for the comparisons below.
        other as? PaymentRequest ?: return false
        // Compares all constructor properties one by one. Nested lists and objects rely on their
        // own equals.
        if (isCertificated != other.isCertificated) return false
        if (bookSeq != other.bookSeq) return false
        if (resSeq != other.resSeq) return false
        if (couponSeq != other.couponSeq) return false
        if (friends != other.friends) return false
        if (joinRoomSeq != other.joinRoomSeq) return false
        if (pgType != other.pgType) return false
        if (resType != other.resType) return false
        if (useCash != other.useCash) return false
        if (userName != other.userName) return false
        if (userPhone != other.userPhone) return false
        if (resUserID != other.resUserID) return false
        if (resUserName != other.resUserName) return false
        if (resUserContact != other.resUserContact) return false
        if (visitorCnt != other.visitorCnt) return false
        if (realVisitorCnt != other.realVisitorCnt) return false
        if (couponYN != other.couponYN) return false
        if (bannerArrayList != other.bannerArrayList) return false
        if (bookInfo != other.bookInfo) return false
        if (gradeDiscount != other.gradeDiscount) return false
        if (couponDiscount != other.couponDiscount) return false
        if (cashDiscount != other.cashDiscount) return false
        if (joinFee != other.joinFee) return false
        if (totalPrice != other.totalPrice) return false
        if (totalPriceFix != other.totalPriceFix) return false
        if (paymentSeq != other.paymentSeq) return false
        if (paymentOption != other.paymentOption) return false
        if (isZeroPay != other.isZeroPay) return false
        if (eventUrl != other.eventUrl) return false
        if (discountOptions != other.discountOptions) return false
        if (resultUrl != other.resultUrl) return false
        if (gfName != other.gfName) return false
        if (eventName != other.eventName) return false
        if (golfInfoSeq != other.golfInfoSeq) return false
        if (prevBookingInfo != other.prevBookingInfo) return false
        if (selectedMidazo != other.selectedMidazo) return false
        if (gender != other.gender) return false
        if (userLockCheckInSetting != other.userLockCheckInSetting) return false
        if (golfInfoJoin != other.golfInfoJoin) return false
        if (adTooltipInfo != other.adTooltipInfo) return false
        if (deadline != other.deadline) return false
        if (payUserName != other.payUserName) return false
        if (paymentInfo != other.paymentInfo) return false
        if (kakaoSplitBillUrl != other.kakaoSplitBillUrl) return false
        if (kakaoSplitBillYn != other.kakaoSplitBillYn) return false
        if (isGiftEvent != other.isGiftEvent) return false
        if (giftEventInfo != other.giftEventInfo) return false
        if (resInfo != other.resInfo) return false
        if (isPaydelegate != other.isPaydelegate) return false
        if (autoMoveLinkUrl != other.autoMoveLinkUrl) return false
        if (isChangeJoin != other.isChangeJoin) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same properties in the same order as equals with the usual factor of 31, so
        // equal requests always hash alike. Null properties contribute 0, and booleans contribute
        // 1 or 0.
        var result = if (isCertificated) 1 else 0
        result = 31 * result + bookSeq.hashCode()
        result = 31 * result + (resSeq?.hashCode() ?: 0)
        result = 31 * result + couponSeq.hashCode()
        result = 31 * result + friends.hashCode()
        result = 31 * result + joinRoomSeq.hashCode()
        result = 31 * result + pgType.hashCode()
        result = 31 * result + resType.hashCode()
        result = 31 * result + useCash.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (userPhone?.hashCode() ?: 0)
        result = 31 * result + resUserID.hashCode()
        result = 31 * result + (resUserName?.hashCode() ?: 0)
        result = 31 * result + (resUserContact?.hashCode() ?: 0)
        result = 31 * result + visitorCnt.hashCode()
        result = 31 * result + realVisitorCnt.hashCode()
        result = 31 * result + (couponYN?.hashCode() ?: 0)
        result = 31 * result + (bannerArrayList?.hashCode() ?: 0)
        result = 31 * result + bookInfo.hashCode()
        result = 31 * result + gradeDiscount.hashCode()
        result = 31 * result + couponDiscount.hashCode()
        result = 31 * result + cashDiscount.hashCode()
        result = 31 * result + joinFee.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + totalPriceFix.hashCode()
        result = 31 * result + paymentSeq.hashCode()
        result = 31 * result + (paymentOption?.hashCode() ?: 0)
        result = 31 * result + (if (isZeroPay) 1 else 0)
        result = 31 * result + (eventUrl?.hashCode() ?: 0)
        result = 31 * result + discountOptions.hashCode()
        result = 31 * result + (resultUrl?.hashCode() ?: 0)
        result = 31 * result + (gfName?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + golfInfoSeq.hashCode()
        result = 31 * result + (prevBookingInfo?.hashCode() ?: 0)
        result = 31 * result + (selectedMidazo?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + userLockCheckInSetting.hashCode()
        result = 31 * result + golfInfoJoin.hashCode()
        result = 31 * result + (adTooltipInfo?.hashCode() ?: 0)
        result = 31 * result + deadline.hashCode()
        result = 31 * result + payUserName.hashCode()
        result = 31 * result + (paymentInfo?.hashCode() ?: 0)
        result = 31 * result + kakaoSplitBillUrl.hashCode()
        result = 31 * result + kakaoSplitBillYn.hashCode()
        result = 31 * result + (isGiftEvent?.hashCode() ?: 0)
        result = 31 * result + (giftEventInfo?.hashCode() ?: 0)
        result = 31 * result + (resInfo?.hashCode() ?: 0)
        result = 31 * result + (if (isPaydelegate) 1 else 0)
        result = 31 * result + (autoMoveLinkUrl?.hashCode() ?: 0)
        // Any property added to the class must be added here and in equals together, or equal
        // objects could hash differently.
        result = 31 * result + isChangeJoin.hashCode()
        return result
    }

}

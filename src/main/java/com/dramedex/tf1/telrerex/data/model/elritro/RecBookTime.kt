package com.dramedex.tf1.telrerex.data.model.elritro

import android.text.TextUtils
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

/**
 * 예약 타임 데이터
 */
data class RecBookTime (
        var ccName : String? = "",			// CC 명
        val golfInfoSeq : Int = 0,			// 골프장 번호
        val CourseName : String? = null,		// 예약 코스 명
        val holeCntName : String? = null,		// 예약 홀 수
        val bookDate : String? = null,		// 예약 날짜
        val greenFeeDC : Long = 0,			// 예약 할인 요금
        val greenFeeDP : String? = null,		// 예약 할인 요금 표시 문자열
        val paymentOption : String? = null,
        val paymentMethod : String? = null,	// 지불 방법 (PP: 선결제, 그 외: 현장결제)
        val bookTime : String? = null,		// 예약 시간
        val holeCnt : Int = 0,			// 예약 홀 수
        val bookName : String? = null,		// 예약 명
        val seq : Long = 0,				// 예약정보 번호
        val visitorCnt : Int = 0,			// 예약 인원 수
        val maxVisitorCnt : Int = 0,		// 가능 예약 인원 수
        var greenFeeETCType : String? = null,	// 부가서비스 타입
        var greenFeeETC : Long = 0,		// 부가서비스 요금값
        var greenFeeETCDP : String? = null,	// 부가서비스요금 표시 문자열
        var membershipTime : String? = null,
        var membershipTimeSeq : Long? = null,
        var memberShipInfo : MemberShipInfo? = null

) {

    val bookTimeStr: String?
        get() = if (this.bookTime == null) this.bookTime else StringBuilder(this.bookTime).insert(2, ":").toString()

    fun isNoCaddy(): Boolean? {
        // Null when bookName is missing, so callers must handle three states.
        return if (this.bookName != null) this.bookName!!.contains("노캐디") else null
    }

    val paymentMethodStr: String
        get() = if ("PP" == this.paymentMethod) "선결제" else "현장결제"

    val greenFeeString: String?
        get() {
            return try {
                // An all-digit display string is replaced by greenFeeDC with grouping, so 15000
                // gives "15,000원"; other text is shown as is, and a throwing check falls back to
                // the formatted amount.
                if (AppUtils.isDigit(this.greenFeeDP)) {
                    String.format("%,d원", this.greenFeeDC)
                } else {
                    this.greenFeeDP
                }
            } catch (e: Exception) {
                String.format("%,d원", this.greenFeeDC)
            }

        }

    val greenFeeETCString: String?
        get()  {
            return try {
                if (AppUtils.isDigit(greenFeeETCDP)) {
                    String.format("%,d원", this.greenFeeETC)
                } else {
                    this.greenFeeETCDP
                }
            } catch (e: Exception) {
                String.format("%,d원", this.greenFeeETC)
            }
        }

    fun isGreenFeeETCNotEmpty(): Boolean {
        // True if either the amount is nonzero or a display string exists.
        return this.greenFeeETC != 0L || !TextUtils.isEmpty(greenFeeETCDP)
    }

    fun isGreenFeeETCDP(): Boolean {
        return !AppUtils.isDigit(greenFeeETCDP)
    }

    val isTwoGreenETCType: Boolean
        get() = this.greenFeeETCType == "2"


}

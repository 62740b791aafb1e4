/*
 * Holds one reservation's details as mutable fields and derives display text from them. Getters
 * read status, payment and visitor-count codes to pick Korean labels, and reformat the
 * yyyyMMddHHmm date strings, returning an empty string if parsing fails. The friend list is filled
 * by addFriendAll, capped by visitorJoinerCount, and searched by uuid or user id through findMe.
 * Nested BookButtonStatus values fill confirmButtonMap.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import app.reservation.api.BookingRules
import app.util.AppUtils
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.event.GiftEventInfo
import com.dramedex.tf1.telrerex.data.model.join.MyBookResultJoin
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 예약정보
 */
class MyBookResult : GolfInfoConnector() {
    var resSeq: Long = 0
    var cancelStatus: String? = null
    var deadline: String? = null //yyyyMMddHHmm

    var golfInfoName: String? = null
    var courseName: String? = null
    var bookDate: String? = null
    var bookTime: String? = null

    var holeCntName: String? = null
    /**
     * Defaults to 4 and is the fallback head count when realVisitorCnt is 0; visitorName also
     * matches it against maxVisitorCnt.
     */
    var visitorCnt = 4 //예약인원
    var maxVisitorCnt: Int = 0 // 최대인원 (2,3,4)
    var realVisitorCnt: Int = 0    //실제 예약 인원

    var owner: String? = null
    var ownerUserName: String? = null
    var ownerDelegateUserName: String? = null
    /**
     * Filled by addFriendAll and searched by both findMe overloads.
     */
    var friends: ArrayList<KakaoFriend> = ArrayList()
    var friendCancelDT: String? = null // 동반자 취소 일시

    var reservationNumber: String? = null

    var couponName: String? = null
    var couponFee: Int = 0

    var isJoin: Int = 0
    var isConsignment: String? = null

    var reserveCancelDT: String? = null

    var paymentSeq: Int = 0
    var paymentStatus: String? = null
    var amountLabelText: String? = null
    var amountLabelTitle: String? = null
    var paymentMethod: String? = null
    var status: String? = null

    var eventName: String? = null
    var eventGiftInfo: GiftEventInfo? = null

    var cartFee: Long = 0
    var originalAmount: Long = 0
    var onSiteAmount: Long = 0
    var userGradeSaleFee: Int = 0

    var confirmButtonMap: HashMap<String, BookButtonStatus> = HashMap()

    var cashSaveYN: String? = null
    var cashSave: Int = 0
    var joinFee: Int = 0
    var totalCartFee: Long = 0

    var inviteLinkUrl: String? = null
    var kakaoSplitBillYn: String? = null
    var kakaoSplitBillAmount: Int = 0
    var kakaoSplitBillUrl: String? = null

    var greenFeeDC: Int = 0
    var greenFeeDP: String? = null
    var greenFeeETCType: String? = null
    var amountDP: String? = null //금액 Display

    var receiptUrl: String? = null
    var receiptYN: String? = null

    //취소 환불규정
    var cancelAmount: Long = 0   //취소 금액
    var penalty: Penalty? = null

    //회원구분 정보
    var membershipInfo: MemberShipInfo? = null

    var golfReviewCode: Int? = null

    /**
     * Starts empty rather than null, so the contains and equality checks in resTypeName never see
     * null.
     */
    var resType = ""

    //회원구분 표시
    var membershipTime: String? = null

    var amount: Long = 0
    var totalamount: Long = 0
    var useCash: Long = 0

    var requestDate: Long = 0

    /**
     * The case-insensitive match accepts only Y, B or C, so a null isConsignment gives false.
     */
    val isConsignmentBookTime: Boolean
        get() {
            val result = "Y".equals(isConsignment, ignoreCase = true) ||
                    "B".equals(isConsignment, ignoreCase = true) ||
                    "C".equals(isConsignment, ignoreCase = true)

            return result
        }

    //주중할인 지역 안내
    var dominDiscountDescription: String? = null

    var penaltyAmount: Int = 0

    var cancelProcCode: String? = null

    // 예약대행 관련
    var resOwnerDelegateYN: String? = null // 예약대행에 의한 예약 여부
    var opResBookPayChangeYN: String? = null // 예약대행에 의한 예약 취소/변경 가능 여부
    var opResBookPayUserID: Long = 0 // 예약대행에 담당자 ID
    var opResBookPayName: String? = null // 예약대행에 담당자 이름
    var opResDiscountPayYN: String? = null
    var opResCartFeeYN: String? = null
    var opResOwnerDelegateYN: String? = null

    var bottomBtnInfo = BottomBtnInfo()

    // PenaltyInfo
    var refundType1: String? = null
    var refundType2: String? = null
    var refundType3: String? = null
    var refundAmount1 = 0
    var refundAmount2 = 0
    var refundAmount3 = 0
    var join: MyBookResultJoin = MyBookResultJoin()
    var golfLockUrl: String? = null
    var golfLockPayUrl: String? = null
    var golfLockStatus: String? = null

    var golfPhoneNum: String? = null

    var isChangeJoin: Int = 0
    var holeout = 0
    var passCancelAblYN: String? = null // 이용권 취소 가능 여부
        /**
         * The setter is private, so code outside this class can read the flag but not assign it.
         */
        private set
    var resTimeSeq = 0
    var joinRoomSeq: String? = null // 조인 방 입장용
    var resChangeYN: String? = null
    var bookSeq: Long = 0
    var resMethod: String? = null   // 예약방법

    /**
     * Parses deadline as yyyyMMddHHmm and prints it as yyyy.MM.dd HH:mm; a null or malformed
     * deadline makes parse throw, the exception is printed, and the result stays empty.
     */
    val deadlineDT: String
        get() {
            val dtFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmm")
            var dp = ""
            try {
                val date: Date = dtFormat.parse(this.deadline)
                dp = SimpleDateFormat(
                    String.format(
                        "yyyy.MM.dd HH:mm",
                        VXCalendarDayAndWeek.getDayOfTheWeek(date)
                    )
                ).format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dp
        }

    /**
     * A non-null amountLabelTitle always wins; otherwise the final-payment title is used past the
     * five-hour rule, for join bookings (J), or for N bookings already paid (paymentStatus Y), and
     * the default title covers the rest.
     */
    val paymentInfoTitle: String?
        get() {
            var strTitle: String? = "결제 정보"
            if (this.amountLabelTitle != null) {
                strTitle = amountLabelTitle
            } else {
                if (isPastMidaZo || resMethod.equals("J") || (resMethod == "N" && paymentStatus == "Y")) strTitle =
                    "최종 결제 정보"
            }
            return strTitle
        }

    /**
     * When greenFeeDP is digits, the numeric greenFeeDC is shown with grouping, so 150000 gives
     * "150,000원"; otherwise the greenFeeDP text is shown as is. If it is null, the !! throws and
     * the catch falls back to the formatted number.
     */
    override fun getGreenFeeString(): String
        {
            try {
                if (AppUtils.isDigit(this.greenFeeDP)) {
                    return String.format("%,d원", greenFeeDC)
                } else {
                    return this.greenFeeDP!!
                }
            } catch (e: Exception) {
                return String.format("%,d원", greenFeeDC)
            }
        }

    /**
     * The PO payment method is checked before everything else. Join bookings (resMethod J) test
     * resType by substring, while the rest need an exact match: resType "HN" gives "현장결제(1/N결제)"
     * for a join booking but "전액결제" otherwise.
     */
    val resTypeName: String
        get() {
            if (paymentMethod == "PO") {
                return "현장결제(부분선결제)"
            } else if (resMethod?.contentEquals("J") == true) {
                if (resType.contains("H")) {
                    return if (resType.contains("N")) "현장결제(1/N결제)" else "현장결제(방장이 쏜다)"
                } else if (resType.contains("N")) {
                    return "1/N결제"
                } else {
                    return "방장 전액결제"
                }
            } else if ("H" == resType) {
                return "현장결제"
            } else if ("N" == resType) {
                return "1/N결제"
            } else {
                return "전액결제"
            }
        }

    /**
     * Builds the shareable summary from the display getters, so the visitor line follows the same
     * rules as visitorName, and the round time is formatted from bookDate followed by bookTime.
     */
    val reservationShareText: String
        get() = """버디온 예약내역을 공유 드려요!

- 예약자명 : $ownerUserName
- 골프장명 : $golfInfoName
- 코스명|홀수 : $courseName | $holeCntName
- 조건 : ${eventName ?: ""}
- 내장인원 : $visitorName
- 라운드일시 : ${AppUtils.getFormatDate4_1(bookDate + bookTime)}
"""

    /**
     * Same parse-and-reformat steps as deadlineDT, applied to reserveCancelDT, with an empty
     * result on failure.
     */
    val reserveCancelDTFormat: String
        get() {
            val dtFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmm")
            var dp = ""
            try {
                val date: Date? = dtFormat.parse(this.reserveCancelDT)
                dp = SimpleDateFormat(
                    String.format(
                        "yyyy.MM.dd HH:mm",
                        VXCalendarDayAndWeek.getDayOfTheWeek(date)
                    )
                ).format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dp
        }

    /**
     * Passes this whole object to BookingRules, so that rule may read any of these fields.
     */
    val isPastMidaZo: Boolean
        get() = BookingRules.isTeeOff5hoursLater(this)

    /**
     * An E status is split by isCancelIng into cancel-in-progress or completed, and any unlisted
     * code falls through to "모름".
     */
    val statusName: String
        //예약 상태
        get() = if ("E" == this.status) if (this.isCancelIng) "취소진행 중" else "예약완료"
        else if ("I" == this.status) "예약진행 중"
        else if ("C" == this.status) "취소완료"
        else if ("PE" == this.status) "라운드완료"
        else "모름"

    //동반자 있는 예약
    val isExistWaitingPaymentFriends: Boolean
        get() = !resMethod.equals("H") && "I" == status

    /**
     * For example, realVisitorCnt 0 with visitorCnt 4 gives 4, while realVisitorCnt 3 gives 3
     * whatever visitorCnt holds.
     */
    val visitorJoinerCount: Int
        //내장 인원
        get() = if (realVisitorCnt == 0) visitorCnt else realVisitorCnt

    /**
     * Exact visitorCnt and maxVisitorCnt pairs are checked first. Next, greenFeeETCType "2" shows
     * the real count, or an empty string for counts other than 2 to 4. Anything else falls to the
     * minimum form, so visitorCnt 3 with maxVisitorCnt 4 gives "3인 이상(1인)".
     */
    val visitorName: String
        get() {
            if (visitorCnt == 2 && maxVisitorCnt == 2) return "2인만"
            else if (visitorCnt == 2 && maxVisitorCnt == 3) return "2~3인(1인)"
            else if (visitorCnt == 3 && maxVisitorCnt == 3) return "3인만"
            else if (visitorCnt == 4 && maxVisitorCnt == 4) return "4인 필수(1인)"
            else if (greenFeeETCType?.contentEquals("2") == true) {
                if (realVisitorCnt == 2) return "2인"
                else if (realVisitorCnt == 3) return "3인"
                else if (realVisitorCnt == 4) return "4인"
                else return ""
            }

            return String.format("%s인 이상(1인)", visitorCnt)
        }

    val isGreenFeeDP: Boolean
        get() = !AppUtils.isDigit(this.greenFeeDP)

    /**
     * Only a case-insensitive Y allows changing the tee time; null or any other value gives false.
     */
    fun isValidChangeBookTimePeriod(): Boolean {
        return "Y".equals(resChangeYN, ignoreCase = true)
    }

    /**
     * Cancel status "2" marks a cancellation in progress, and statusName reads this flag.
     */
    val isCancelIng: Boolean
        get() = cancelStatus != null && cancelStatus == "2"

    /**
     * Only the first visitorJoinerCount entries of the list are considered: with a count of 3 and
     * 5 entries, indexes 0 to 2 are checked. Entries already present by equals are skipped, and
     * friends already in the list are kept, so the list can end up larger than the count.
     */
    fun addFriendAll(list: ArrayList<KakaoFriend>) {
        for (i in list.indices) {
            if (i >= visitorJoinerCount) break

            val friend = list[i]
            if (friends.indexOf(friend) < 0) friends.add(friend)
        }
    }

    /**
     * Linear scan that returns the first friend whose uuid matches, or null when none does.
     */
    fun findMe(uuid: String): KakaoFriend? {
        for (friend in friends) {
            if (uuid == friend.uuid) return friend
        }
        return null
    }

    /**
     * Same scan, but matched on getUserID.
     */
    fun findMe(userId: Long): KakaoFriend? {
        for (friend in friends) {
            if (userId == friend.getUserID()) return friend
        }
        return null
    }

    /**
     * As a data class, two buttons are equal when title, action and visibility all match; a new
     * button is visible unless told otherwise.
     */
    data class BookButtonStatus(
        var title: String = "",
        var action: String = "",
        var visible: Boolean = true
    ) {
        companion object {
            /**
             * These are plain vals in the companion object, not compile-time consts.
             */
            val BUTTON_TYPE_A: String = "BUTTON_TYPE_A"
            val BUTTON_TYPE_B: String =
                "BUTTON_TYPE_B"
        }
    }
}

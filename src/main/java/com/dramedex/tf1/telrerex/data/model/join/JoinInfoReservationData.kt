/*
 * Holds one join-reservation record whose fields default to empty strings, zero, false or an empty
 * GolfInfo, so a partial payload still builds an object. The getters below derive display text and
 * status flags from those fields, recomputing them on each read. Later changes to the var fields,
 * such as golfInfo, show up in the next read.
 */
package com.dramedex.tf1.telrerex.data.model.join

import app.reservation.api.BookingRules
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import java.text.DecimalFormat

data class JoinInfoReservationData(
    val badge: String = "",
    val badgeColor: String = "",
    val badge1: String = "",
    val badgeColor1: String = "",
    val bookDate: String = "",
    val playerCnt: String = "",
    val holeCD: String = "",
    val resUserID: String = "",
    val bookTime: String = "",
    val isConsignment: String = "",
    val joinResStatus: String = "",
    val bookName: String = "",
    val golfInfoName: String = "",
    val bookTimeStr: String = "",
    val golfInfoSeq: String = "",
    val resTimeSeq: String = "",
    val resSeq: String = "",
    val courseName: String = "",
    val greenFeeDP: String = "",
    val isFreeExit: Boolean = false,
    val bookDateStr: String = "",
    val visitorText: String = "",
    val dDay: String = "",
    val paymentMethod: String = "",
    val reserveCancelDT: String = "",
    val maxVisitorCnt: String = "",
    val realVisitorCnt: Int = 0,
    val visitorCnt: Int = 0,
    var joinIntroBit: Int = 0,
    var ageRangeBit: Int = 0,
    var genderBit: Int = 0,
    var strokeBit: Int = 0,
    var golfInfo: GolfInfo = GolfInfo(),
) {
    /**
     * Passes the raw bookDate and bookTime strings to BookingRules unchanged, with no parsing
     * here.
     */
    val roundingExpired: Boolean
        get() = BookingRules.isTeeOff5hoursLater(bookDate, bookTime)

    val joinResStatusEffective: Boolean
        get() = joinResStatus in listOf("1", "2", "3")

    /**
     * Accepts status "8" as well as the codes that joinResStatusEffective accepts, and requires
     * isFreeExit too.
     */
    val freeExitShown: Boolean
        get() = isFreeExit && joinResStatus in listOf("1", "2", "3", "8")

    /**
     * A null addressShort on golfInfo becomes an empty string.
     */
    val addressShort: String
        get() = golfInfo.addressShort ?: ""

    /**
     * Digits get grouping and the 원 suffix, so "15000" gives "15,000원". Text that is not an
     * integer, such as "" or "15,000", is returned unchanged.
     */
    val greenFeeDCStr: String
        get() = greenFeeDP.toIntOrNull()?.let {
            DecimalFormat("###,###,###,###,###,###원").format(it)
        } ?: greenFeeDP

    /**
     * "18" gives "18홀", and an empty holeCD stays empty.
     */
    val holeCount: String
        get() = if (holeCD.isEmpty()) "" else "${holeCD}홀"

    /**
     * A narrower set than joinResStatusEffective, because "3" is excluded.
     */
    val joinResStatusInteractive: Boolean
        get() = joinResStatus in listOf("1", "2")

    /**
     * Any other code, including the empty default, shows "-".
     */
    val paymentMethodStr: String
        get() = when (paymentMethod) {
            "OS" -> "현장결제"
            "PP" -> "선결제"
            else -> "-"
        }

}

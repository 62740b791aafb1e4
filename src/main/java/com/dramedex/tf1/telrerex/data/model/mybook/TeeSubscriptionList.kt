/*
 * Holds one tee-time booking entry for the user's booking list. It keeps raw and display dates
 * side by side, with course, payment and status fields.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

/**
 * Every property defaults to an empty string or zero, so an instance can be built from any subset
 * of fields. Data-class equality and copy cover all of them.
 */
data class TeeSubscriptionList(
    val applySeq: Long = 0L,  // 티켓 예약번호
    val bookDate: String = "",   // 예약일
    val bookDateDP : String = "",
    val cancelDate: String = "",   // 취소일
    val cancelDateDP: String = "",
    val resultApply: String = "",   // 신청결과
    val golfInfoFullName: String = "",   // 골프장 풀네임
    val area1: String = "",   // 지역1
    val regDate: String = "",
    val bookTimes: String = "",   // 티타임
    val applyDateDT: String = "",   // 신청일
    val golfInfoName: String = "",   // 골프장 별명
    val timeBit: Long = 0L,
    val completeDate: String = "",   // 예약 신청 날짜
    val nameType: String = "",   // 타입
    val golfInfoSeq: Long = 0L,
    val conciergeSeq: Long = 0L,
    val logo: String = "",   // 골프장 로고
    val paymentStatus: String = "",   // 결제상태
    val status: Int = 0,   // 신청결과
    val rateYN: String = "",
    val rate: Long = 0L,
    val timeOpenDT : String = "",
    val orderNumber: String = "",
    val completeResSeq: String = "",
    val resStatus: String = "",
    val applyStatus: String = "",
    val memberShipBenefitUse: String = ""
)

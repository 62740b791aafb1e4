package com.dramedex.tf1.telrerex.data.model.payment

/**
 * 필드 구조
 * {
 *    "golfInfoSeq"      > 골프장 SEQ
 *    "golfInfoName"     > 골프장 이름
 *    "bookDates"        > 예약 날짜
 *    "bookDatesText"    > 예약 날짜
 *    "bookTimeBit"      > 예약 시간대비트
 *    "bookTimeBitText"  > 예약 시간대비트
 *    "courseSeq"
 *    "courseName"
 *    "rate"             > 금액
 *    "guideText"
 * }
 */
data class Info (
    val golfInfoSeq: Long = 0,
    val golfInfoName: String = "",
    val bookDates: List<String> = mutableListOf<String>(),
    val bookDatesText: String = "",
    val bookTimeBit: Long = 0,
    val bookTimeBitText: String = "",
    val courseSeq: Long = 0,
    val courseName: String = "",
    val rate: Long = 0,
    val guideText: String = ""
)

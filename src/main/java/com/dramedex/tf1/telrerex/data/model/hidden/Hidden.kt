package com.dramedex.tf1.telrerex.data.model.hidden

import java.util.ArrayList

/**
 * Every property has a default, so an instance can be built with no arguments; missing numbers
 * read as 0 and text as empty. The badgeList default is created per construction, so defaulted
 * instances never share a list.
 */
data class Hidden(
    val seq: Int = 0,
    val golfInfoSeq: Int = 0,
    val isGolfInfoName: Boolean = false,
    val golfInfoName: String = "",
    val bookName: String = "",
    val bookDate: String = "",
    val bookTime: String = "",
    val courseName: String = "",
    val golfImageUrl: String = "",
    val bookType: String = "",
    val greenFeeNO: Int = 0,          // 그린피
    val greenFeeDC: Int = 0,          // 할인금액
    val hiddenGreenFee: Int = 0,      // 히든그린피
    val sale: Int = 0,                // 세일
    val visitorCnt: Int = 0,          // 방문객수
    val maxVisitorCnt: Int = 0,       // 가능한 방문객
    val holeCnt: Int = 0,             // 홀 수
    val holeCD: String = "",          // 홀 코드
    val paymentMethod: String = "",   // 결제 방법
    val paymentOption: String = "",   // 결제 옵션
    val totalDistance: Int = 0,       // 총거리
    val totalTime: Int = 0,           // 총 경기시간
    val avgStarScore: Double = 0.0,   // 골프장 평점
    val addressShort: String = "",    // 주소 간략
    val isCashBack: Boolean = false,
    val normalCashBack: Int = 0,      // 적립금액
    val memberShipCashBack: Int = 0,  // 멤버쉽 적립금액
    val badgeList: List<Badge> = ArrayList()
)

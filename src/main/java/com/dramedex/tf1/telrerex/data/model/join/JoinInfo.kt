package com.dramedex.tf1.telrerex.data.model.join

import java.text.DecimalFormat

data class JoinInfo(
    val resSeq: Int = 0,
    val bookSeq: Int = 0,              // 부킹 일련번호 (= 조인 일련번호)
    val bookTime: String = "",          // 조인 예약 시간
    val joinCount: Int = 0,             // 조인 처리된 골퍼 수
    val leftCount: Int = 0,             // 조인 들어갈수 있는 남은 자리 수
    val restDay: Int = 0,               // 조인 잔여 기간
    val greenFeeDC: Int = 0,            // 할인 요금율
    val greenFeeNO: Int = 0,            // 할인 전 요금
    val greenFeeDP: String = "",

    val joinStatus: Int = 0,            // 조인 처리 상태
    val ageRangeBit: Int = 0,           // 연령 조건 코드
    val genderBit: Int = 0,             // 남여 조건
    val strokeBit: Int = 0,             // 구력 조건
    val addressShort: String = "",      // 조인 장소
    val totalDistance: Int = 0,         // 거리
    val userList: ArrayList<User> = arrayListOf(), // 조인 들어간 골퍼 정보
    val golfInfoName: String = "",
    val golfInfoSeq: Int = 0,
    var joinTag: ArrayList<String> = arrayListOf(),
    var badgeColor: String = "#000000",
    var date: String = "",
    val name: String = "",
) {
    // 통화 표시 처리
    fun getGreenFeeDCStr(): String {
        // A numeric greenFeeDP gets digit grouping and the 원 suffix, so "150000" becomes
        // "150,000원". Text that does not parse as an Int is returned unchanged, including an empty
        // string, decimals or values beyond the Int range.
        return greenFeeDP.toIntOrNull()?.let {
           DecimalFormat("###,###,###,###,###,###원").format(it)
        } ?: run {
            greenFeeDP
        }
    }
}

package com.dramedex.tf1.telrerex.data.model.bus

/**
 * Times stay as raw strings, and all three seat counts are stored separately rather than computed.
 */
data class BusInfo(
    val arrive: String,  // 도착 시간
    val name: String,  // 명칭
    val reservationSeats: Int,  // 예약 인원
    val departure: String,  // 출발 시간
    val operating: String,  // 실시간 운행
    val deadline: String,  // 예약 마감 시간
    val remainingSeats: Int,  // 남은 인원
    val seq: Long,  // 시퀀스
    val open: String,  // 예약 오픈 시간
    val totalSeats: Int  // 전체 인원
)

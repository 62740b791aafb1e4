package com.dramedex.tf1.telrerex.data.model.bus

/**
 * Both fields are var, so a stop can be edited after creation.
 */
data class BusStopInfo(
    var stop: String,  // 정류장 명
    var time: String  // 예약 도착 시간
)

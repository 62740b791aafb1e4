/*
 * Holds one immutable record of booking and join details; every property has a default (empty
 * string, zero, 0L or an empty list), so an instance can be built with no arguments or from input
 * missing some fields.
 */
package com.dramedex.tf1.telrerex.data.model.join

/**
 * As a data class, equals, hashCode, toString and copy cover all 27 constructor properties. Flags
 * such as joinRegYN and isConsignment are kept as plain Strings, not Booleans.
 */
data class JoinAvailableInfo(
    val bookDate: String = "",
    val golfInfoName: String = "",
    val golfInfoSeq: Int = 0,
    val resTimeSeq: Int = 0,
    val joinRegYN: String = "",
    val resSeq: Int = 0,
    val bookDateStr: String = "",
    val totalDistance: Int = 0,
    val visitorCnt: Int = 0,
    val badgeColor: String = "",
    val playerCnt: Int = 0,
    val joinRegErrorMessage: String = "",
    val holeCD: String = "",
    val resUserID: Long = 0L,
    val bookTime: String = "",
    val isConsignment: String = "",
    val joinResStatus: String = "",
    val bookName: String = "",
    val bookTimeStr: String = "",
    val friends: List<Friend> = ArrayList(),
    val badge: String = "",
    val courseName: String = "",
    val greenFeeDC: Int = 0,
    val dDay: Int = 0,
    val paymentMethod: String = "",
    val reserveCancelDT: String = "",
    val maxVisitorCnt: Int = 0
)

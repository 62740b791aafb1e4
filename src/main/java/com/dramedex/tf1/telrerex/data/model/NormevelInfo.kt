/*
 * Carries lists of courses and holes with the current state, selected sequences and names, and a
 * separate holeVpager hole; result and resultMsg default to null.
 */
package com.dramedex.tf1.telrerex.data.model

data class NormevelInfo(
    var courses: ArrayList<Course>,
    var current: Current,
    var honeNo: Int,
    var caddySeq: Long,
    var courseSeq: Int,
    var golfInfoName: String,
    var golfInfoSeq: Int?,
    var holes: ArrayList<Hole>,
    var holeVpager: Hole,
    var result: String? = null,
    var resultMsg: String? = null
)

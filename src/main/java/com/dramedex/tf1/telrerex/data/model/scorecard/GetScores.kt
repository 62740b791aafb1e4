/*
 * Groups the booking date and time, tee, golf course name and round items; rounds and
 * roundStampType can be reassigned after construction.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class GetScores(
    val bookDate: String,
    val bookTime: String,
    val fileURL: String = "",
    var rounds: List<RoundItem> = arrayListOf(),
    val golfInfoName: String, // 골프장명
    val teeName: String,
    var roundStampType: Int = 0
)

/*
 * Summarizes a round's date, course names and total score; all fields are immutable and default to
 * empty strings or zero.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class ScoreMyInfo(
    val bookDate: String = "",
    val outCourseName: String = "",
    val bookTime: String = "",
    val inCourseName: String = "",
    val totalScore: String = "",
    val golfInfoName: String = "",
    val scoreSeq: Int = 0,
    val golfInfoSeq: Int = 0
)

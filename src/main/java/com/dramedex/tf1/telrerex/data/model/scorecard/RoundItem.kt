/*
 * Holds one round's booking date and time, its courses and its score totals; courses, totalScore
 * and scoreSeq can be reassigned.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class RoundItem (
    val bookDate: String,
    val bookTime: String,
    var courses: ArrayList<CourseItem> = arrayListOf(),
    val totalBaseScore: Int,
    val totalPutting: Int,
    var totalScore: Int,
    var scoreSeq: Int
)

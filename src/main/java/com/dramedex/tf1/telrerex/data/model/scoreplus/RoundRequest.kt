/*
 * Carries booking date, time, venue sequence and chosen courses; name, tee and sequence ids
 * default to empty or zero.
 */
package com.dramedex.tf1.telrerex.data.model.scoreplus

import java.util.ArrayList

data class RoundRequest(
    var bookDate: String,
    var bookTime: String,
    var golfInfoSeq:Int,
    var courses: ArrayList<CourseDetail> = ArrayList(),
    var roundName: String = "",
    var scoreSeq: Int = 0,
    var teamSeq: Int = 0,
    var teeName: String = ""
)

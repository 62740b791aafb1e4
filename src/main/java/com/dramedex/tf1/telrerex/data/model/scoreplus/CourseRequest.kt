/*
 * Candidate courses for one OUT or IN half; occupied stays null until assigned.
 */
package com.dramedex.tf1.telrerex.data.model.scoreplus

data class CourseRequest(
    val inout: CourseInOut,
    val golfInfoSeq:Int,
    val courseList: List<ScorePlusCourse>,
    var occupied: ScorePlusCourse? = null
)

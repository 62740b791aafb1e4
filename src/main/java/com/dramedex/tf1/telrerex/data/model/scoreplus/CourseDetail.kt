/*
 * Pairs a course sequence with a level, collected in RoundRequest's courses.
 */
package com.dramedex.tf1.telrerex.data.model.scoreplus

data class CourseDetail(
    var courseSeq: Int,
    var lvl:Int
)

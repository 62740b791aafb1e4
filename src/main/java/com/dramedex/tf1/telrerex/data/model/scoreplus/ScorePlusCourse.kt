/*
 * A named course; seq, inOut and selected default to 0, null and false.
 */
package com.dramedex.tf1.telrerex.data.model.scoreplus

data class ScorePlusCourse(
    var seq: Int=0,
    val courseName: String,
    var inOut: CourseInOut?=null,
    var selected:Boolean=false
)

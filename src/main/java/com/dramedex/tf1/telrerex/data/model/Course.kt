/*
 * Plain course record where only golfInfoName is immutable and the numeric fields default to zero.
 */
package com.dramedex.tf1.telrerex.data.model

data class Course(
    val golfInfoName: String,

    var courseName: String,

    var lvl: Int = 0,

    var courseSeq: Long = 0,

    var holeCnt: Int = 0
)

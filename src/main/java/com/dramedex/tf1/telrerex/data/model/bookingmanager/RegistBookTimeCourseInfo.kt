/*
 * Gson-mapped record tying a bookTime string to one golf course view by sequence number and name,
 * defaulting to empty strings and zero.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

data class RegistBookTimeCourseInfo(
    @SerializedName("bookTime")
    var bookTime: String = "",

    @SerializedName("golfCourseViewSeq")
    var golfCourseViewSeq: Int = 0,

    @SerializedName("golfCourseViewName")
    var golfCourseViewName: String = ""
)

/*
 * Gson maps a course's code and name from JSON; absent keys leave empty strings.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName

data class Course(

    @SerializedName("courseCode")
    var courseCode: String = "",

    @SerializedName("courseName")
    var courseName: String = ""
)

/*
 * Gson-mapped time slot holding a code and start and end times as strings, all defaulting to
 * empty.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName

data class TimeBits(
        var name : String = "",
        @SerializedName("code")
        var code : String = "",
        @SerializedName("startTime")
        var startTime : String = "",
        @SerializedName("endTime")
        var endTime : String = "",
        @SerializedName("krTimeName")
        var krTimeName : String = ""
)

/*
 * Holds one golf course entry that Gson reads from JSON. The SerializedName annotation binds each
 * property to the JSON key of the same name.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys missing from
 * the JSON then keep their defaults: empty strings, -1 for the seq and type ints, and 0 for
 * totalDistance.
 */
data class ApplyGolfList(

    @SerializedName("golfInfoName")
    var golfInfoName: String = "",

    @SerializedName("golfInfoSeq")
    var golfInfoSeq: Int = -1,

    @SerializedName("area1")
    var area1: String = "",

    @SerializedName("area2")
    var area2: String = "",

    @SerializedName("addressShort")
    var addressShort: String = "",

    @SerializedName("logo")
    var logo: String = "",

    @SerializedName("openTimeDT")
    var openTimeDT: String = "",

    @SerializedName("openTimeWeekText")
    var openTimeWeekText: String = "",

    @SerializedName("totalDistance")
    var totalDistance: Int = 0,

    @SerializedName("dailyDday")
    var dailyDday: String = "",

    @SerializedName("applyDayType")
    var applyDayType: Int = -1,

    @SerializedName("dayWeekType")
    var dayWeekType: Int = -1
)

/*
 * Holds one JSON object decoded by Gson, with each property bound to the key named in its
 * SerializedName annotation; the class has no logic of its own, so callers read and set its
 * mutable properties directly.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use, and a key absent from the JSON leaves its default: an empty string, 0 for applyDayType,
 * or 1 for calSelNum. The holy-prefixed strings repeat the unprefixed date set one for one.
 */
data class Info(
    @SerializedName("golfInfoName") var golfInfoName: String = "",
    @SerializedName("addressShort") var addressShort: String = "",
    @SerializedName("applyDayType") var applyDayType: Int = 0,
    @SerializedName("timeOpenDT") var timeOpenDT: String = "",
    @SerializedName("timeApplyCloseDT") var timeApplyCloseDT: String = "",
    @SerializedName("requestDT") var requestDT: String = "",
    @SerializedName("roundPlayDT") var roundPlayDT: String = "",
    @SerializedName("roundPlayWeekDT") var roundPlayWeekDT: String = "",
    @SerializedName("holyTimeOpenDT") var holyTimeOpenDT: String = "",
    @SerializedName("holyTimeApplyCloseDT") var holyTimeApplyCloseDT: String = "",
    @SerializedName("holyRequestDT") var holyRequestDT: String = "",
    @SerializedName("holyRoundPlayDT") var holyRoundPlayDT: String = "",
    @SerializedName("holyRoundPlayWeekDT") var holyRoundPlayWeekDT: String = "",
    @SerializedName("calWeekSDate") var calWeekSDate: String = "",
    @SerializedName("calWeekEDate") var calWeekEDate: String = "",
    @SerializedName("calHolySDate") var calHolySDate: String = "",
    @SerializedName("calHolyEDate") var calHolyEDate: String = "",
    @SerializedName("calSDate") var calSDate: String = "",
    @SerializedName("calEDate") var calEDate: String = "",
    @SerializedName("calSelNum") var calSelNum : Int = 1,
    @SerializedName("headerDescription") var headerDescription: String = "",
    @SerializedName("contentDescription") var contentDescription: String = ""
)

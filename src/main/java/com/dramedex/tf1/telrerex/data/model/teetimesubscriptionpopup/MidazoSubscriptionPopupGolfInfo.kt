/*
 * Holds one golf course's details that Gson reads from JSON, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep their defaults: strings stay null, totalTime, totalDistance and
 * avgStarScore stay zero, and golfInfoSeq stays -1, so a missing sequence can be told apart from a
 * real zero.
 */
data class MidazoSubscriptionPopupGolfInfo(
    @SerializedName("golfInfoSeq") var golfInfoSeq: Int = -1,

    @SerializedName("bookTimeCallPushStatus") var bookTimeCallPushStatus: String? = null,
    @SerializedName("calendarStartDate") var calendarStartDate: String? = null,
    @SerializedName("area1") var area1: String? = null,
    @SerializedName("area2") var area2: String? = null,
    @SerializedName("addressShort") var addressShort: String? = null,
    @SerializedName("golfInfoName") var golfInfoName: String? = null,
    @SerializedName("golfInfoFullName") var golfInfoFullName: String? = null,
    @SerializedName("nameType") var nameType: String? = null,
    @SerializedName("totalTime") var totalTime: Long = 0,
    @SerializedName("totalDistance") var totalDistance: Long = 0,
    @SerializedName("avgStarScore") var avgStarScore: Double = 0.0,
    @SerializedName("logo") var logo: String? = null,

    )

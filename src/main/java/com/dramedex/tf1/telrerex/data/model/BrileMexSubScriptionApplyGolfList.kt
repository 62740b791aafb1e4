/*
 * Holds one golf entry for Gson to map from JSON, each field bound to its same-named key; every
 * field has a default, so absent keys leave zero or empty strings.
 */
package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

data class BrileMexSubScriptionApplyGolfList (
    @SerializedName("golfInfoSeq")
    var golfInfoSeq: Int = 0,
    @SerializedName("area1")
    var area1: String = "",
    @SerializedName("area2")
    var area2: String = "",
    @SerializedName("addressShort")
    var addressShort: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("totalDistance")
    var totalDistance: Long = 0,
    @SerializedName("bookTimeApplyStatus")
    var bookTimeApplyStatus: String = "",
    @SerializedName("golfInfoName")
    var golfInfoName: String = ""
)

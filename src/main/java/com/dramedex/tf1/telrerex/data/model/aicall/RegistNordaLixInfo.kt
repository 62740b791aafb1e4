/*
 * Bundles the values Gson maps by key into one object: scalar fields beside Int lists for areas
 * and golfInfo and String lists for book dates and times.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

/**
 * joinOption and status are strings defaulting to "0", and every list starts as an empty ArrayList
 * rather than null, so callers can add to it at once.
 */
data class RegistNordaLixInfo (
    @SerializedName("greenFeeBit")
    var greenFeeBit: Int = 0,
    @SerializedName("areaList")
    var areaList: ArrayList<Int> = ArrayList<Int>(),
    @SerializedName("planName")
    var planName: String = "",
    @SerializedName("thumbnailImgUrl")
    var thumbnailImgUrl: String = "",
    @SerializedName("joinOption")
    var joinOption: String = "0",
    @SerializedName("bookTimeList")
    var bookTimeList: ArrayList<String> = ArrayList<String>(),
    @SerializedName("bookDateList")
    var bookDateList: ArrayList<String> = ArrayList<String>(),
    @SerializedName("golfInfoList")
    var golfInfoList: ArrayList<Int> = ArrayList<Int>(),
    @SerializedName("status")
    var status: String = "0"
)

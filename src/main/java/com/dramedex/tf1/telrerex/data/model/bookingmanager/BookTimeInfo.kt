/*
 * Holds one booking time slot as exchanged in JSON through Gson, with each property bound by
 * @SerializedName to a key of the same name. The class carries no logic beyond what a Kotlin data
 * class generates, and its fields are plain mutable values.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. Keys absent from the JSON then keep their defaults: golfInfoSeq -1, joinOption
 * "0", bookType "1", numbers 0 and text fields null.
 */
data class BookTimeInfo(
    @SerializedName("mbtSeq") var mbtSeq: Long = 0,
    @SerializedName("bookDate") var bookDate: String? = null,
    @SerializedName("holeCD") var holeCD: String? = null,
    @SerializedName("joinOption") var joinOption: String = "0",
    @SerializedName("joinOptionDP") var joinOptionDP: String? = null,

    @SerializedName("bookTimeCloseDT") var bookTimeCloseDT: String? = null,

    @SerializedName("bookTime") var bookTime: String? = null,

    @SerializedName("managerID") var managerID: Long = 0,
    @SerializedName("golfInfoSeq") var golfInfoSeq: Int = -1,
    @SerializedName("golfInfoName") var golfInfoName: String? = null,
    @SerializedName("paymentOption") var paymentOption: String? = null,
    @SerializedName("paymentOption2") var paymentOption2: String? = null,
    @SerializedName("golfNameExposureYN") var golfNameExposureYN: String? = null,
    @SerializedName("paymentOptionDP") var paymentOptionDP: String? = null,
    @SerializedName("paymentOption2DP") var paymentOption2DP: String? = null,
    @SerializedName("greenFeeDC") var greenFeeDC: Long = 0,
    @SerializedName("includeText") var includeText: String? = null,
    @SerializedName("paymentMethod") var paymentMethod: String? = null,
    @SerializedName("holeCnt") var holeCnt: Int = 0,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("etcInfo") var etcInfo: String? = null,
    @SerializedName("requestCount") var requestCount: Long = 0,
    @SerializedName("completeCount") var completeCount: Long = 0,
    @SerializedName("regDate") var regDate: String? = null,
    @SerializedName("editDate") var editDate: String? = null,
    @SerializedName("bookType") var bookType: String = "1",

    @SerializedName("courseNameDP") var courseNameDP: String? = null,

    @SerializedName("golfCourseViewSeq") var golfCourseViewSeq: Int? = null
)

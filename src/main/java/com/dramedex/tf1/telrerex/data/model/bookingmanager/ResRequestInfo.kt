/*
 * Holds one booking-request record that Gson maps from JSON, with each JSON key named by the
 * @SerializedName value on the property of the same name. The data class adds value equality and
 * copy(), so two records with the same field values compare equal.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, which Gson calls
 * before setting fields. A key missing from the JSON therefore keeps its default: a missing
 * holeCnt stays 0, and a missing golfNameExposureYN stays "Y" rather than null.
 */
data class ResRequestInfo(
    @SerializedName("mbtSeq") var mbtSeq: Long = 0L,
    @SerializedName("managerID") var managerID: Long = 0L,

    @SerializedName("status") var status: Int = 0,
    @SerializedName("golfInfoName") var golfInfoName: String? = null,
    @SerializedName("bookDate") var bookDate: String? = null,
    @SerializedName("bookTime") var bookTime: String? = null,
    @SerializedName("greenFeeDC") var greenFeeDC: Long = 0L,
    @SerializedName("paymentMethod") var paymentMethod: String? = null,
    @SerializedName("holeCD") var holeCD: String? = null,
    @SerializedName("holeCnt") var holeCnt: Int = 0,
    @SerializedName("bookTimeCloseDT") var bookTimeCloseDT: String? = null,
    @SerializedName("joinOption") var joinOption: String? = null,
    @SerializedName("joinOptionDP") var joinOptionDP: String? = null,
    @SerializedName("paymentOption") var paymentOption: String? = null,
    @SerializedName("paymentOptionDP") var paymentOptionDP: String? = null,
    @SerializedName("paymentOption2DP") var paymentOption2DP: String? = null,
    @SerializedName("etcInfo") var etcInfo: String? = null,
    @SerializedName("regDate") var regDate: String? = null,
    @SerializedName("editDate") var editDate: String? = null,
    @SerializedName("requestCount") var requestCount: Long = 0L,
    @SerializedName("completeCount") var completeCount: Long = 0L,
    @SerializedName("courseNameDP") var courseNameDP: String? = null,
    @SerializedName("golfNameExposureYN") var golfNameExposureYN: String = "Y",
)

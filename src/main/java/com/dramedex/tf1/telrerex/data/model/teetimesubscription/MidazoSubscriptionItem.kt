/*
 * Holds one subscription record for Gson, with each property filled from the JSON key named in its
 * SerializedName annotation.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscription

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call. Keys missing from the JSON then keep these defaults: golfInfoSeq is -1, cancelDate is an
 * empty string, the other text fields are null, the other numbers are zero and isTime is false.
 */
data class MidazoSubscriptionItem(
    @SerializedName("cancelDate")  var cancelDate: String = "",
    @SerializedName("golfInfoSeq")  var golfInfoSeq: Int = -1,
    @SerializedName("bookDate")  var bookDate: String? = null,
    @SerializedName("bookTimes")  var bookTimes: String? = null,
    @SerializedName("distance")  var distance: Int = 0,
    @SerializedName("rate")  var rate: Int = 0,
    @SerializedName("resultApply")  var resultApply: String? = null,
    @SerializedName("area1")  var area1: String? = null,
    @SerializedName("timeOpenDate")  var timeOpenDate: String? = null,
    @SerializedName("timeOpenDesc")  var timeOpenDesc: String? = null,
    @SerializedName("golfInfoName")  var golfInfoName: String? = null,
    @SerializedName("timeBit")  var timeBit: Int = 0,
    @SerializedName("status")  var status: Int = 0,
    @SerializedName("completeDate")  var completeDate: String? = null,
    @SerializedName("timeCloseDate")  var timeCloseDate: String? = null,
    @SerializedName("conciergeSeq")  var conciergeSeq: Int = 0,
    @SerializedName("resSeq")  var resSeq: Int = 0,
    @SerializedName("bookTimeSeq")  var bookTimeSeq: Long = 0L,
    @SerializedName("isTime")  var isTime: Boolean = false,
    @SerializedName("resultApplyBookTime")  var resultApplyBookTime: String? = null
)

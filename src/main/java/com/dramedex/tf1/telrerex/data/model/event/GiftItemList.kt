/*
 * Holds one gift record read by Gson from JSON, with each property bound by @SerializedName to the
 * key of the same name.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it, leaving the strings null and resSeq at -1 when their keys are missing.
 */
data class GiftItemList(

    @SerializedName("giftType")
    var giftType: String? = null,

    @SerializedName("closeDate")
    var closeDate: String? = null,

    @SerializedName("couponName")
    var couponName: String? = null,

    @SerializedName("regDate")
    var regDate: String? = null,

    @SerializedName("status")
    var status: String? = null,

    /**
     * 기본값 -1
     */
    @SerializedName("resSeq")
    var resSeq: Long = -1,

    @SerializedName("bookDate")
    var bookDate: String? = null,

    @SerializedName("bookTime")
    var bookTime: String? = null,

    @SerializedName("golfInfoName")
    var golfInfoName: String? = null,

    @SerializedName("courseName")
    var courseName: String? = null,

    @SerializedName("joinDate")
    var joinDate: String? = null,

    @SerializedName("giftItemName")
    var giftItemName: String? = null,

    @SerializedName("btnGiftJoinText")
    var btnGiftJoinText: String? = null,

    @SerializedName("btnGiftJoinUrl")
    var btnGiftJoinUrl: String? = null
)

/*
 * Carries one reservation's details as read from JSON by Gson, with each property mapped through
 * @SerializedName to the key of the same name. All fields are mutable vars, so values can be
 * changed after parsing. The nested friends and subAmountInfos lists hold KakaoFriend and
 * SubAmountInfos entries.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.KakaoFriend

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so keys
 * missing from the JSON leave resSeq at -1, counts and amounts at 0, lists empty and text fields
 * null. partialPayAmount (Int) and partialPaymentAmount (Long) are read from separate keys.
 */
data class ResInfo(
    @SerializedName("resSeq")
    var resSeq: Long = -1,
    @SerializedName("applyStatus")
    var applyStatus: String? = null,
    @SerializedName("applyOpenDay")
    var applyOpenDay: String? = null,
    @SerializedName("courseName")
    var courseName: String? = null,
    @SerializedName("bookDate")
    var bookDate: String? = null,
    @SerializedName("bookTime")
    var bookTime: String? = null,
    @SerializedName("golfInfoName")
    var golfInfoName: String? = null,
    @SerializedName("realVisitorCnt")
    var realVisitorCnt: Int = 0,
    @SerializedName("visitorCnt")
    var visitorCnt: Int = 0,
    @SerializedName("maxVisitorCnt")
    var maxVisitorCnt: Int = 0,
    @SerializedName("friends")
    var friends: ArrayList<KakaoFriend> = arrayListOf(),
    @SerializedName("giftOpenDT")
    var giftOpenDT: String? = null,
    @SerializedName("partialPayAmount")
    var partialPayAmount: Int = 0,
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null,
    @SerializedName("reserveCancelDT")
    var reserveCancelDT: String? = null,
    @SerializedName("eventName")
    var eventName: String? = null,
    @SerializedName("greenFeeDC")
    var greenFeeDC: Int = 0,
    @SerializedName("purchaseFee")
    var purchaseFee: Int = 0,
    @SerializedName("partialPaymentAmount")
    var partialPaymentAmount: Long = 0,
    @SerializedName("subAmountInfos")
    var subAmountInfos: ArrayList<SubAmountInfos> = arrayListOf()
)

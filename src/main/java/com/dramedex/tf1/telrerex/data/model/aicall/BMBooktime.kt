/*
 * Holds one golf booking-time record as Gson reads it from JSON or writes it back, with flags and
 * codes alongside their display strings. The class has no logic: Gson fills its fields by
 * reflection, and other code reads or changes them. Every date and time, including bookDate,
 * bookTime, regDate and bookTimeCloseDT, stays a raw String, so parsing and formatting happen
 * elsewhere. The Yn and YN flags are kept as Strings rather than Booleans.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

data class BMBooktime(
    @field:SerializedName("bookDate")
    var bookDate: String? = null,

    @field:SerializedName("area1")
    var area1: String? = null,

    @field:SerializedName("area2")
    var area2: String? = null,

    @field:SerializedName("dayOfTheWeekDP")
    var dayOfTheWeekDP: String? = null,

    @field:SerializedName("area1Name")
    var area1Name: String? = null,

    @field:SerializedName("area2Name")
    var area2Name: String? = null,

    @field:SerializedName("regDate")
    var regDate: String? = null,

    @field:SerializedName("joinDate")
    var joinDate: String? = null,

    @field:SerializedName("managerID")
    var managerID: Long = 0,

    @field:SerializedName("golfInfoName")
    var golfInfoName: String? = null,

    @field:SerializedName("golfInfoSeq")
    var golfInfoSeq: Int = 0,

    @field:SerializedName("bookTimeCancelWeekDay")
    var bookTimeCancelWeekDay: Int = 0,

    @field:SerializedName("agencyCorp")
    var agencyCorp: String? = null,

    @field:SerializedName("regPlatform")
    var regPlatform: String? = null,

    @field:SerializedName("agencyKey")
    var agencyKey: String? = null,

    @field:SerializedName("paymentOption")
    var paymentOption: String? = null,

    @field:SerializedName("paymentOption2")
    var paymentOption2: String? = null,

    @field:SerializedName("paymentOption2DP")
    var paymentOption2DP: String? = null,

    @field:SerializedName("etcParams")
    var etcParams: String? = null,
    @field:SerializedName("etcParams2")
    var etcParams2: String? = null,

    @field:SerializedName("holeCnt")
    var holeCnt: Int = 0,

    @field:SerializedName("totalDistance")
    var totalDistance: Long = 0,

    @field:SerializedName("seq")
    var seq: Long = 0,

    @field:SerializedName("nickName")
    var nickName: String? = null,

    @field:SerializedName("holeCD")
    var holeCD: String? = null,

    @field:SerializedName("joinOptionDP")
    var joinOptionDP: String? = null,

    @field:SerializedName("joinOption")
    var joinOption: String? = null,

    @field:SerializedName("bookTimeCloseDT")
    var bookTimeCloseDT: String? = null,

    @field:SerializedName("bookTime")
    var bookTime: String? = null,

    @field:SerializedName("editDate")
    var editDate: String? = null,

    @field:SerializedName("paymentOptionDP")
    var paymentOptionDP: String? = null,

    @field:SerializedName("greenFeeDC")
    var greenFeeDC: Long = 0,

    @field:SerializedName("bookTimeCancelHolyDay")
    var bookTimeCancelHolyDay: Long = 0,

    @field:SerializedName("paymentMethod")
    var paymentMethod: String? = null,

    @field:SerializedName("status")
    var status: Int = 0,

    @field:SerializedName("bookType")
    var bookType: String? = null,

    @field:SerializedName("userContact")
    var userContact: String? = null,

    @field:SerializedName("etcInfo")
    var etcInfo: String? = null,

    @field:SerializedName("editYn")
    var editYn: String? = null,

    @field:SerializedName("newEditYn")
    var newEditYn: String? = null,

    @field:SerializedName("bizcomp_name")
    var bizcomp_name: String? = null,

    @field:SerializedName("courseNameDP")
    var courseNameDP: String? = null,

    @field:SerializedName("golfNameDP")
    var golfNameDP: String? = null,

    @field:SerializedName("timeOverYN")
    var timeOverYN: String? = null,

    @field:SerializedName("bookSeq")
    var bookSeq: Long = 0
)

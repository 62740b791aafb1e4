/*
 * Holds one tee-time registration as a mutable record that Gson maps from and to JSON. Each field
 * carries a SerializedName key equal to its property name, except courseList, which Gson maps
 * under its Kotlin name. bookTimeCourseList nests RegistBookTimeCourseInfo entries.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.elritro.Course

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * then fills only the keys present in the JSON, so an absent golfInfoSeq stays -1 and an absent
 * holeCnt stays 18.
 */
data class RegistBookTimeInfo(
        @SerializedName("golfInfoSeq") var golfInfoSeq: Int = -1,
        @SerializedName("golfInfoName") var golfInfoName: String? = null,
        @SerializedName("bookDate") var bookDate:String?=null,
        @SerializedName("greenFeeDC") var greenFeeDC: Long = 0,
        @SerializedName("joinOption") var joinOption: String = "0",
        @SerializedName("holeCD") var holeCD: String="18",
        @SerializedName("paymentOption") var paymentOption: String = "",
        @SerializedName("paymentOption2") var paymentOption2: String = "",
        @SerializedName("paymentMethod") var paymentMethod:String="OS",// 결재수단 OS
        @SerializedName("holeCnt") var holeCnt:Int=18,
        @SerializedName("bookType") var bookType: String = "1",
        @SerializedName("etcInfo") var etcInfo:String="",
        @SerializedName("golfNameExposureYN")var golfNameExposureYN: String="Y",
        @SerializedName("bookTimeCourseList") var bookTimeCourseList:ArrayList<RegistBookTimeCourseInfo> = arrayListOf(),
        var courseList: List<Course> = listOf()
)

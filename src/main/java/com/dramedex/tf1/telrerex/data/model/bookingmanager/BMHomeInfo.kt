/*
 * Holds a record that Gson maps from JSON under the keys named in each SerializedName: flags,
 * counts, optional texts, a nested account object and a list of time-add types. Every field has a
 * default, so an absent key keeps that default. Its one method reads only the type list.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BMHomeInfo(
        @SerializedName("isBookTimeAdd")
        var isBookTimeAdd: Boolean = false,           // 예약시간추가스케줄 (정보)

        @SerializedName("bookTimeAddTypeList")
        var bookTimeAddTypeList: ArrayList<BMTimeAddType> = ArrayList(),   // 예약시간추가 유형

        @SerializedName("bookTimeCount")
        var bookTimeCount: Long = 0,  // 당일예약아웃 카운트

        @SerializedName("sugCount")
        var sugCount: Long = 0,  // 제안받은티타임 카운트

        @SerializedName("onelineNotice")
        var onelineNotice: String? = null,

        // 계정
        @SerializedName(value = "managerInfo")
        var managerInfo: BMAccountInfo = BMAccountInfo(),

        // 소속 안내 타이틀
        @SerializedName(value = "joinGuideTitle")
        var joinGuideTitle: String? = null,

        // 소속 안내 내용
        @SerializedName(value = "joinGuideContext")
        var joinGuideContext: String? = null,

    //  티매칭 등록 갯수
        @SerializedName(value = "activeMatchUserPlanCount")
        var activeMatchUserPlanCount: Long = 0
) {

    /**
     * Returns true as soon as any entry in bookTimeAddTypeList has code exactly "0". An empty list
     * gives false, and entries whose code is null never match.
     */
    fun isBookTimeSpecialMidazoAdd(): Boolean {
        return bookTimeAddTypeList.any { it.code == "0" }
    }
}

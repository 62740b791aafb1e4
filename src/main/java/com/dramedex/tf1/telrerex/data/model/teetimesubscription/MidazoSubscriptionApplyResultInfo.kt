/*
 * Holds one Gson-mapped subscription apply result, and derives the green fee text and the win or
 * fail flags from its fields.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscription

import app.util.isDigit
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; status starts at -1
 * and most numbers start at 0.
 */
data class MidazoSubscriptionApplyResultInfo(
    @SerializedName("bookDate")               var bookDate: String? = null,
    @SerializedName("bookTimes")              var bookTimes: Long = 0L,
    @SerializedName("golfInfoName")           var golfInfoName: String? = null,
    @SerializedName("golfInfoFullName")       var golfInfoFullName: String? = null,
    @SerializedName("status")                 var status: Int = -1,
    @SerializedName("resultApply")             var resultApply: String? = null,       // 예약결과 1 실패, 0 성공
    @SerializedName("completeDate")           var completeDate: String? = null,      // 완료날짜
    @SerializedName("bookTime")               var bookTime: String? = null,          // 예약시간
    @SerializedName("CourseName")             var CourseName: String? = null,          // 코스 이름
    @SerializedName("bookTimeSeq")            var bookTimeSeq: Long = 0,
    @SerializedName("resSeq")                 var resSeq: Int = 0,       // 예약시퀀스
    @SerializedName("greenFeeNO")             var greenFeeNO: Long = 0,
    @SerializedName("greenFeeDC")             var greenFeeDC: Long = 0,
    @SerializedName("greenFeeDP")             var greenFeeDP: String = "",
) {
    /**
     * If greenFeeDP passes isDigit, greenFeeDC is formatted with thousands separators and 원
     * (150000 gives 150,000원); otherwise greenFeeDP is shown as is, and any exception falls back
     * to the formatted greenFeeDC.
     */
    val greenFeeString get() = try {
        if (greenFeeDP.isDigit()) "%,d원".format(greenFeeDC) else greenFeeDP
    } catch (_: Exception) {
        "%,d원".format(greenFeeDC)
    }

    /**
     * Any value other than "0" or "1", including null, makes both flags false.
     */
    val isMidaZoSubscriptionFailed: Boolean get() = resultApply == "1"
    val isMidaZoSubscriptionWin: Boolean get() = resultApply == "0"
}

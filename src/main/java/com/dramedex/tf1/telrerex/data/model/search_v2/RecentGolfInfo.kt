/*
 * Holds one golf course record and derives display strings from its raw fields: a star score
 * rounded to one decimal, a green-fee label and a distance in whole kilometres.
 */
package com.dramedex.tf1.telrerex.data.model.search_v2

import app.util.AppUtils

data class RecentGolfInfo(

    val area1: String = "",

    val avgStarScore: Double = 0.0,

    val bookDate: String = "",

    val datelow: Int = 0,

    val discountRate: Any = 0.0,

    var golfInfoName: String = "",

    val golfInfoSeq: Int = 0,

    val isEvent: Int = 0,

    val isPrepayment: Int = 0,

    val timeCnt: Int = 0,

    var totalDistance: Int = 0,

    val totalTime: Int = 0,

    var addressShort: String = "",

    var imgB: String = "",

    var viewDateTime: Long = 0,

    var greenFeeDP: String? = null

) {

    /**
     * Rounds to one decimal, so 4.26 becomes Math.round(42.6) = 43, then 4.3.
     */
    val avgStarScoreRound: Double
        get() = Math.round(avgStarScore * 10) / 10.0

    /**
     * Nếu greenFeeDP là số (hoặc lỗi khi kiểm tra) thì hiển thị datelow dạng tiền,
     * ngược lại trả về nguyên greenFeeDP.
     */
    val greenFeeString: String?
        get() = try {
            // When the check passes or throws, datelow is shown with grouping separators, so
            // 120000 gives "120,000원~".
            if (AppUtils.isDigit(greenFeeDP)) {
                "${String.format("%,d", datelow)}원~"
            } else greenFeeDP
        } catch (e: Exception) {
            "${String.format("%,d", datelow)}원~"
        }
    val isGreenFeeDP: Boolean
        get() = !AppUtils.isDigit(greenFeeDP)

    /**
     * Integer division truncates, so 1999 gives "1 km".
     */
    val totalDistanceText: String
        get() = String.format("%d km", totalDistance / 1000)

}

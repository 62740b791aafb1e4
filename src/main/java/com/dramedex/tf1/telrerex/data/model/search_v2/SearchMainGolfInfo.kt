package com.dramedex.tf1.telrerex.data.model.search_v2

import app.util.AppUtils

data class SearchMainGolfInfo(
    val area1: String = "",
    val avgStarScore: Double = 0.0,
    val bookDate: String = "",
    val datelow: Int = 0,
    val discountRate: Any = Any(),
    var golfInfoName: String = "",
    val golfInfoSeq: Int = -1,
    val isEvent: Int = 0,
    val isPrepayment: Int = 0,
    val timeCnt: Int = 0,
    val totalDistance: Int = 0,
    val totalTime: Int = 0,
    var addressShort: String = "",
    var greenFeeDP: String? = null
) {
    // Rounded to one decimal place
    fun getAvgStarScoreRound(): Double {
        // Halves round up: 4.25 gives 4.3.
        return Math.round(avgStarScore * 10) / 10.0
    }

    // Numeric fee text falls back to the lowest price; other text is shown as is
    fun getGreenFeeString(): String? {
        return try {
            if (AppUtils.isDigit(greenFeeDP)) {
                // Shows datelow rather than the digit text, with grouping commas: 150000 becomes
                // "150,000원~".
                java.lang.String.format("%,d원~", datelow)
            } else {
                greenFeeDP
            }
        } catch (e: Exception) {
            // Any failure in the check or formatting yields the same lowest-price text.
            java.lang.String.format("%,d원~", datelow)
        }
    }
}

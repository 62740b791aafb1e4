/*
 * Describes a round's booking, course, tee and score details.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

/**
 * Only shareUrl is mutable and nullable; every other field defaults to an empty string or zero.
 */
data class ScoreInfo(
    val bookDate: String = "",
    val bookTime: String = "",
    val fileURL: String = "",
    val baseScore: String = "",
    val totalScore: String = "",
    val golfInfoName: String = "",
    val teeName: String = "",
    val roundStampType: Int = 0,
    val scoreType: String ="",
    val roundStatus: String ="",
    var shareUrl: String? = null
)

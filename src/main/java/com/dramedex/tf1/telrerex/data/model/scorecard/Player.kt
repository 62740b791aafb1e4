/*
 * Immutable record of one player's scorecard data, with course details and display-ready defaults.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

/**
 * Missing totalScore and gfImageUrl default to "-" rather than empty strings.
 */
data class Player(
    val totalBaseScore: Int = 0,
    val totalScore: String = "-",
    val courses: List<CourseDetailItem> = ArrayList(),
    val userName: String = "",
    val sort: Int = 0,
    val gfImageUrl: String = "-"
)

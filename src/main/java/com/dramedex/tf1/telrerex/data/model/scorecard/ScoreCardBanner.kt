/*
 * Immutable data class for one score card banner; every field is required.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class ScoreCardBanner(
    val baSeq: Long,
    val eventSeq: Long,
    val imageUrl: String,
    val name: String,
    val link: String,
    val regDate: Long,
    val target: String
)

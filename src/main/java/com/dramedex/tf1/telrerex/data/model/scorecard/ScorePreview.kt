/*
 * Combines a round's ScoreInfo and RoundDetail with an optional background, player and score.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

/**
 * player, info and roundDetail have no defaults and must be passed, though player may be null.
 */
data class ScorePreview(
    var bgUrl: String? = null,
    var bgId: Int = 0,
    var player: Player?,
    val info: ScoreInfo,
    val roundDetail: RoundDetail,
    val recentRound: Boolean = false,
    var score: Score? = null
)

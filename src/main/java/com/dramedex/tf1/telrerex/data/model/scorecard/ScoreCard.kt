/*
 * Mutable data class holding one score card: counts, averages, event rounds, banners, last-round
 * data and rounding lists, with several counters kept as strings.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

import java.util.ArrayList

/**
 * Every field but lastRound has a default (0, "0", null or empty), so callers must always supply
 * lastRound.
 */
data class ScoreCard(
    var iCnt: Int = 0,
    var avgCnt: Int = 0,
    var avgScore: Int = 0,
    var eCnt: Int = 0,
    var isMembershipUser: String? = null,
    var eRound: ArrayList<Score> = arrayListOf(),
    var banner: ArrayList<ScoreCardBanner> = arrayListOf(),
    var lastRound: LastRound,
    var zenvotixInfo: ZenvoTixInfo = ZenvoTixInfo(),
    var rounding: List<Score>? = null,
    var score: List<Score>? = null,
    var roundingcnt: String = "0",
    var completecnt: String = "0",
    var totalRound: String = "0",
    var summary: String? = null
)

/*
 * Holds one round's courses, players, user scores and score info, with every field defaulted so it
 * can be built with no arguments.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class RoundDetail(
    val courses: ArrayList<CourseDetailItem> = ArrayList(),
    val players: List<Player> = ArrayList(),
    var userScore: ArrayList<UserScore> = ArrayList(),
    var info: ScoreInfo = ScoreInfo()
)

package com.dramedex.tf1.telrerex.data.model.scorecard

/**
 * Every field has a default, so an empty instance has no courses and zero totals.
 */
data class LastRoundScore(
    var courses: ArrayList<CourseLastRound> = ArrayList(),
    // 최근 플레이한 라운드 기본 스코어
    var totalBaseScore: Int = 0,
    // 최근 플레이한 라운드 PUTTING 수
    var totalPutting: Int =0,
    // 최근 플레이한 라운드 총 스코어
    var totalScore: Int =0,
)

package com.dramedex.tf1.telrerex.data.model.scorecard

// 라운드 정보
data class Round(
    val outCourseName: String,
    val roundDate: String,
    val roundTime: String,
    val outHoleCnt: Int,
    val inHoleCnt: Int,
    val inCourseName: String,
    val teamYN: String,
    val golfInfoName: String,
    val logoUrl: String,
    val inHoleList: List<HoleInfo>,
    val outHoleList: List<HoleInfo>
)

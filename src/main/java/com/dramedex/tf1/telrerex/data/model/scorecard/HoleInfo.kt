package com.dramedex.tf1.telrerex.data.model.scorecard

// 홀 정보
data class HoleInfo(
    val parCnt: Int, // 홀 PAR 수
    val holeNo: Int // 홀 NO
)

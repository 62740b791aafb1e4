package com.dramedex.tf1.telrerex.data.model.scorecard

// IN, OUT 스코어, 퍼팅, 페어웨이
data class InOutScore(
    var score: String = "-",   // 총점 IN, OUT
    val putting: String = "-",     // 퍼팅 IN, OUT
    val fairway: String = "-",     // 페어웨이 IN, OUT
    val holeNo: Int = 0,       // 홀 NO IN, OUT
    val baseScore: Int = 0, // 베이스스코어 IN, OUT
    var scoreOriginal: String = "-"
)

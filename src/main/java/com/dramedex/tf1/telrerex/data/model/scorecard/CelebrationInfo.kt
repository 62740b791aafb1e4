/*
 * Mutable text record for one celebrated score on a hole; every field is a String that defaults to
 * empty.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class CelebrationInfo(
    var userName: String = "",
    var ccName: String = "", // 코스정보
    var courseName: String = "",
    var holeNum: String = "",
    var score: String = "", // 타수
    var scoreDescription: String = "", // 버디,이글,알바트로스,홀인원
    var roundDate: String = "",
)

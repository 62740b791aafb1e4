package com.dramedex.tf1.telrerex.data.model.scorecard

import java.util.ArrayList

// 코스 영역 최종 라운딩 정보 모델
data class CourseLastRound(
    var sType: ScoreDetailType = ScoreDetailType.VTTPE_HOLE,
    val courseName: String, // 코스명
    val courseSeq: Int, // 코스시퀀스
    val roundSeq: Int, // 라운딩 시퀀스
    val lvl: Int, // 조회 레벨
    val scoreType: String,
    val scores: ArrayList<Scores> = arrayListOf(), // 스코어 상세 정보
    val holeCnt: Int, // 홀 수
    val totalScore: Int, // 총 타수
    val totalBaseScore: Int, // 총 베이스 타수
    val totalPutting: Int, // 총 퍼팅 수
    var holeNoLvl: Int = 1
)

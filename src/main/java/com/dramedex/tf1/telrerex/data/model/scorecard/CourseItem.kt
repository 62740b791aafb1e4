/*
 * Holds one course's scorecard data: name, sequence, hole Scores and totals; only courseName and
 * courseSeq must be given, and lvl defaults to 1.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class CourseItem(
    var courseName: String, // 코스이름
    var courseSeq: Int,  // 코스 시퀀스
    val roundSeq: Int = 0,
    var lvl: Int = 1,
    val scoreType: String = "",        /** 스코어카드 타입 */
    val scores: ArrayList<Scores> = arrayListOf(),
    val holeCnt: Int = 0,
    val totalCourseScore: Int = 0,
    val totalCourseBaseScore: Int = 0,
    val totalCoursePutting: Int = 0
)

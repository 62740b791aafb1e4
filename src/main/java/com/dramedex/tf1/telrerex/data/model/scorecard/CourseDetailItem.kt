package com.dramedex.tf1.telrerex.data.model.scorecard

/**
 * sType defaults to VTTPE_HOLE and holeNoLvl to 1; every other field except scores must be passed,
 * unlike CourseItem, whose scores hold Scores, not InOutScore.
 */
data class CourseDetailItem(
    var sType: ScoreDetailType = ScoreDetailType.VTTPE_HOLE,  /** 스코어 상세 타입 */
    val courseName: String,                                 /** 코스 이름 */
    val courseSeq: Int,                                     /** 코스 시퀀스 */
    val roundSeq: Int,                                      /** 라운드 시퀀스 */
    val lvl: Int,                                           /** 라운드레벨 */
    val scoreType: String,                                  /** 스코어카드 타입 */
    val scores: ArrayList<InOutScore> = arrayListOf(),      /** 스코어별 */
    val holeCnt: Int,                                       /** 홀 갯수 */
    val totalCourseScore: Int,                              /** 코스 스코어 Total */
    val totalCourseBaseScore: Int,                          /** 기준 스코어 Total */
    val totalCoursePutting: Int,                            /** 코스 퍼팅수 Total */
    var holeNoLvl: Int = 1
)

package com.dramedex.tf1.telrerex.data.model.scorecard

/**
 * Every field but score has a default, so building a LastRound needs a LastRoundScore. Its
 * totalScore is text, unlike the Int totalScore inside score.
 */
data class LastRound(
    /*각 홀별 스코어 목록*/
    var courses: ArrayList<CourseItem> =ArrayList(),
    /*스코어 일련번호*/
    var scoreSeq: Int =0,
    /*예약일자*/
    var bookDate: String ="",
    /*라운딩수*/
    var roundCnt: Int =0,
    /*스코어유형*/
    var scoreType: String ="",
    /*예약시간*/
    var bookTime: String ="",
    /*라운드 일련번호*/
    var roundSeq: Int =0,
    /*사용자ID*/
    var userID: String ="",
    /*총점수*/
    var totalScore: String ="",
    /*골프장명*/
    var golfInfoName: String ="",
    /*라운드 옵션*/
    var roundStampType: Int = RoundStampType.TYPE_DEFAULT.roundStampType,
    /*골프장 일련번호*/
    var golfInfoSeq: Int =0,
    /*코스 개수*/
    var courseCnt: Int =0,
    var score: LastRoundScore,
    var roundStatus: String ="",
    var rpSeq: Long =0,
    /*예약/플레이/라운드테그*/
    var teeName: String ="",
)

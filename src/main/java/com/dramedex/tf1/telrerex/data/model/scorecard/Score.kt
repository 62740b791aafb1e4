/*
 * Holds one scorecard round's booking, course and status fields as a Gson-mapped data class. It
 * can also make a copy through a JSON round trip and compare itself with another round on a few
 * fields.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson reads bookTime from either "BookTime" or "bookTime"; absent values keep empty-string or
 * zero defaults.
 */
data class Score(
    var ingTotalCnt: String = "0",
    var endTotalCnt: String = "0",
    @SerializedName(value = "BookTime", alternate = ["bookTime"])
    var bookTime: String = "",
    val scoreSeq: Int = 0,
    var bookDate: String = "",
    val scoreType: String = "",
    val userID: String = "",
    val roundSeq: Int = 0,
    val totalScore: String = "",
    val golfInfoName: String = "",
    val roundStatus: String = "",
    var roundName: String = "",
    var roundCnt: Int = 0,
    var teeName: String = "",
    var recentYear: String = "",
    var golfInfoSeq: Int = 0,
    var categoryName: String = "",
    var roundStatusEnum: RoundStatus = RoundStatus.ELSE,
    var courses: ArrayList<CourseItem> = arrayListOf(),
    var courseCnt: Int = 0,
    var roundStampType: Int = RoundStampType.TYPE_DEFAULT.roundStampType,
    var normevelMap: Boolean = false
) {

    /**
     * Serializes to JSON and parses it back, so the copy's courses list is a new object rather
     * than a shared reference.
     */
    fun deepCopy(): Score {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, Score::class.java)
    }

    /**
     * Compares only roundName, course count, bookDate, bookTime and teeName, so rounds whose
     * scores or course contents differ still count as equal.
     */
    fun equalContents(diffScore: Score) : Boolean {

        // 1. roundName
        if( this.roundName != diffScore.roundName ) {
            return false
        }

        // 2. course size
        if( this.courses.size != diffScore.courses.size ) {
            return false
        }

        // 3. 일정
        if( this.bookDate != diffScore.bookDate ) {
            return false
        }

        // 4. 시간
        if( this.bookTime != diffScore.bookTime ) {
            return false
        }

        // 5. 티이름
        if( this.teeName != diffScore.teeName ) {
            return false
        }


        return true
    }
}

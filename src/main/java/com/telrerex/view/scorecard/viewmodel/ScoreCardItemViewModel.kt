/*
 * Formats one round's score data into display strings for the scorecard views: a hole label, a
 * par, distance and handicap line, a name for the score against par, and a round total with its
 * difference from the base score. Each method returns an empty string for null input.
 */
package com.telrerex.view.scorecard.viewmodel

import android.view.View
import com.telrerex.base.BaseViewModel2
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.scorecard.RoundItem
import com.dramedex.tf1.telrerex.data.model.scorecard.Scores

class ScoreCardItemViewModel(
        val act: BaseActivity?,
        val roundItem: RoundItem?,
        val tabIndex: Int?
) : BaseViewModel2(
        act?.applicationContext
) {
    fun getHoleCnt(s: Scores?): String {
        if (s == null) return ""

        // For example, holeNo 7 gives "7H".
        return String.format("%dH", s.holeNo)
    }


    fun getInfo(s: Scores?): String {
        if (s == null) return ""

        // A distance or hdcp equal to "-" or "0" counts as absent, and the pair picks one of four
        // formats. For example, par "4", distance "350" and hdcp "0" give "파4 | 350m".
        return if ((s.distance == "-" || s.distance == "0") &&
                (s.hdcp == "-" || s.hdcp == "0")
        ) {
            // semi : '파{par}',
            String.format("파%s", s.par)
        } else if ((s.distance == "-" || s.distance == "0") && (s.hdcp != "-" && s.hdcp != "0")) {
            // semi : '파{par} | 핸디캡 {handicap}',
            String.format("파%s | 핸디캡 %s", s.par, s.hdcp)
        } else if ((s.distance != "-" && s.distance != "0") && (s.hdcp == "-" || s.hdcp == "0")) {
            // full : '파{par} | {distance}m',
            String.format("파%s | %sm", s.par, s.distance)
        } else {
            // x : '파{par} | {distance}m | 핸디캡 {handicap}'
            String.format("파%s | %sm | 핸디캡 %s", s.par, s.distance, s.hdcp)
        }
    }


    fun getScoreDescript(s: Scores?): String {
        if (s == null) return ""
        try {
            // The score is relative to par: 0 is par, negative is under par, and values outside
            // -5..6 get no name.
            var retVal = when (s.score.toInt()) {
                -2 -> "이글"
                -3 -> "알바트로스"
                -4 -> "콘도르"
                -5 -> "오스트리치"
                -1 -> "버디"
                0 -> "파"
                1 -> "보기"
                2 -> "더블보기"
                3 -> "트리플보기"
                4 -> "쿼드루플보기"
                5 -> "퀸튜플보기"
                6 -> "섹튜플보기"
                else -> ""
            }

            // 홀인원
            if (s.score.toInt() * -1 == s.par.toInt() - 1) {
                retVal = "홀인원"
            }

            // 더블파
            if (s.score.toInt() == s.par.toInt()) {
                retVal = "더블파"
            }
            return retVal
        } catch (ex: Exception) {
            // A non-numeric score or par makes toInt throw, and the result is then an empty
            // string.
            return ""
        }
    }


    fun getTotalScore(item: RoundItem?): String {
        if (item == null) return ""

        try {
            // Traced values: total 72 with base 72 gives "72", 75 with 72 gives "75(+3)", 70 with
            // 72 gives "70(-2)", and 0 with 72 gives "0(-72)". A positive difference gets an
            // explicit plus sign.
            val overBaseScore = item.totalScore - item.totalBaseScore
            val overBaseText = if (overBaseScore > 0) "+${overBaseScore}" else overBaseScore
            if (item.totalScore == 0 && overBaseScore == 0) {
                return "0"
            }

            if (item.totalScore != 0 && overBaseScore == 0) {
                return String.format("%s", item.totalScore)
            }

            return String.format("%s(%s)", item.totalScore, overBaseText)
        } catch (ex: Exception) {
            return ""
        }
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
        }
    }
}

/*
 * Pairs round details, empty by default, with a required, reassignable score info.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

import java.util.ArrayList

data class ScoreDetail(
    val rounds: ArrayList<RoundDetail> = arrayListOf(),
    var info: ScoreInfo
)

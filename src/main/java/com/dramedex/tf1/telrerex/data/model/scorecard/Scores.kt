/*
 * Holds a scorecard row of string values, a hole number defaulting to 1, and two flags.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

import com.google.gson.Gson

data class Scores(
    var par: String = "",
    var score: String = "",
    var lvl: String = "",
    var distance: String = "",
    var putting: String = "",
    var fairway: String = "",
    var holeNo: Int = 1,
    var hdcp: String = "",
    var selected: Boolean = false,
    var init: Boolean = false
) {
    /**
     * Copies through a Gson round trip, so the result is a separate instance.
     */
    fun deepCopy(): Scores {
        return Gson().fromJson(Gson().toJson(this), Scores::class.java)
    }
}

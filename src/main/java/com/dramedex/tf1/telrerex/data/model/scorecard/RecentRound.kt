/*
 * Maps a recent-match count or its display label to an enum entry, and either lookup falls back to
 * ELSE. For example, RecentRound(10) gives MATCH_10, while RecentRound(7) gives ELSE.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

enum class RecentRound(val code: Int, val typeName: String) {
    MATCH_5(5, "최근5경기"),
    MATCH_10(10, "최근10경기"),
    MATCH_30(30, "최근30경기"),
    MATCH_50(50, "최근50경기"),
    ELSE(-1, "");

    companion object {
        operator fun invoke(value: Int) = values().find {
            it.code == value
        } ?: ELSE

        operator fun invoke(value: String) = values().find {
            it.typeName == value
        } ?: ELSE
    }
}

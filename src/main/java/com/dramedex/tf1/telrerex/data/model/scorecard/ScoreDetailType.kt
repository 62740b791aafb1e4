package com.dramedex.tf1.telrerex.data.model.scorecard

import app.resources.LayoutIds

/* ktlint-disable */
enum class ScoreDetailType(val layoutId: Int) {
    VTTPE_HOLE(LayoutIds.view_score_hole),
    VTTPE_PAR(LayoutIds.view_score_par),
    /**
     * SCORE, PUTT and BANNER reuse the par layout, so lookup by that id returns VTTPE_PAR, the
     * first declared match.
     */
    VTTPE_SCORE(LayoutIds.view_score_par),
    VTTPE_PUTT(LayoutIds.view_score_par),
    VTTPE_BANNER(LayoutIds.view_score_par);

    companion object {
        // Falls back to VTTPE_HOLE when no entry uses the given layout id
        operator fun invoke(value: Int) = values().find { it.layoutId == value }
                ?: VTTPE_HOLE
    }
}

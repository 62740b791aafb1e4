/*
 * Defines four fixed celebration kinds, each tying a Korean score label to three drawable ids from
 * the resource classes; the enum holds data only, with no logic.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

import app.resources.DrawableIds
import app.resources.DrawableIds2

/**
 * 축하 효과 타입 정보에 따른 배경, 타이틀
 */
enum class CelebrationScoreType(val scoreDescription: String, val bgResId : Int, val titleResId : Int, val lottieResId: Int) {

    /**
     * The scoreDescription values are the same four labels listed beside
     * CelebrationInfo.scoreDescription, so that field's text can be matched to an entry.
     */
    TYPE_BIRDIE(scoreDescription = "버디", bgResId = DrawableIds2.bg_birdie, titleResId = DrawableIds2.ic_title_birdie, lottieResId = DrawableIds.goodscore_result1),
    TYPE_EAGLE(scoreDescription = "이글", bgResId = DrawableIds2.bg_eagle, titleResId = DrawableIds2.ic_title_eagle, lottieResId = DrawableIds.goodscore_result2),
    TYPE_ALBATROSS(scoreDescription = "알바트로스", bgResId = DrawableIds2.bg_albatross, titleResId = DrawableIds2.ic_title_albatross, lottieResId = DrawableIds.goodscore_result3),
    /**
     * Unlike the other three entries, its lottieResId is best_teeshot1 rather than a
     * goodscore_result id.
     */
    TYPE_HOLE_IN_ONE(scoreDescription = "홀인원", bgResId = DrawableIds2.bg_hole_in_one, titleResId = DrawableIds2.ic_title_hole_in_one, lottieResId = DrawableIds.best_teeshot1),
}

/*
 * Holds one player's score entry: player and score info, plus mutable flags, a banner, a detail
 * type and a position index.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

import com.dramedex.tf1.telrerex.data.model.Banner

data class UserScore(
    var sType: ScoreDetailType = ScoreDetailType.VTTPE_HOLE,
    var player: Player,
    val info: ScoreInfo,
    var banner: Banner = Banner(),
    var isUser : Boolean = false,
    var isOpen : Boolean = false,
    var isEditable : Boolean = false,
    var index: Int = 0
)

package com.zenvitec.booster.external

/**
 * Names each booster activity, so that a finish broadcast can close the ones it targets.
 */
enum class BuzzBoosterActivityTag {
    CAMPAIGN,
    EXTERNAL_POINT_EXCHANGE,
    IN_APP_MESSAGE,
    POINT_REDEMPTION_HISTORY,
    REFERRAL,
}

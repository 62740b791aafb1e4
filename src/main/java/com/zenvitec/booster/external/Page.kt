package com.zenvitec.booster.external

/**
 * The booster screens whose sessions the host app can listen to.
 */
sealed class Page {
    object ReferralCode : Page()
    object PointRedemptionHistory : Page()
    object NaverPayPointExchange : Page()
    object Unknown : Page()
}

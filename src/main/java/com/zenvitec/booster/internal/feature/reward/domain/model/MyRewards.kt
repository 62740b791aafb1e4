package com.zenvitec.booster.internal.feature.reward.domain.model

/**
 * How many of each reward the user holds.
 */
data class MyRewards(
    val coupons: Int,
    val gifticons: Int,
    val tickets: Int,
)

/** The count as a button shows it: "99+" above 99. */
fun Int.toShortString(): String = if (this > 99) "99+" else toString()

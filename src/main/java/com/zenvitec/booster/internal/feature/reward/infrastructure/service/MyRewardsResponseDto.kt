package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

internal data class MyRewardsResponseDto(
    @SerializedName("coupon_count") val couponCount: Int?,
    @SerializedName("gifticon_count") val gifticonCount: Int?,
    @SerializedName("ticket_count") val ticketCount: Int?,
) {
    fun toModel(): MyRewards = MyRewards(couponCount ?: 0, gifticonCount ?: 0, ticketCount ?: 0)
}

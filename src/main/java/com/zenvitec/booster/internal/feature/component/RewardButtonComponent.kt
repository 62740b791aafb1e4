package com.zenvitec.booster.internal.feature.component

import androidx.annotation.DrawableRes
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/** One reward kind as a button: its icon, its name and how many the user holds. */
internal data class RewardButtonComponent(
    val title: String,
    val amount: String,
    @DrawableRes val iconResId: Int,
) : CampaignComponent

/** One reward kind as a full-width banner: a name (or a badge) and a line about it. */
internal data class RewardBannerComponent(
    val title: String? = null,
    val description: String,
    @DrawableRes val badgeResourceId: Int? = null,
)

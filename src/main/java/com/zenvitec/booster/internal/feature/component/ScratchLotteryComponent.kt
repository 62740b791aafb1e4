package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * A scratch card: the cover to scratch off, and the url fetched once it is scratched (the page
 * that comes back tells the prize).
 */
internal data class ScratchLotteryComponent(
    val coverText: String,
    val actionUrl: String,
) : CampaignComponent

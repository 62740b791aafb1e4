/*
 * Turns a campaign response into a Campaign by converting its page payload and then pairing that
 * result with the response id.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import io.reactivex.Single

/**
 * The page conversion is itself a Single, so its error fails the whole result and the id is
 * attached only on success.
 */
internal fun CampaignResponseDto.toSingleModel(): Single<Campaign> = campaignPageResponseDto.toSingleModel()
    .map { Campaign(id, it) }

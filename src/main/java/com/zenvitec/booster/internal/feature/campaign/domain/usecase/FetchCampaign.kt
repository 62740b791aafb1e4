/*
 * Use case that loads a campaign for a user, either by campaign id or by external CampaignType, by
 * delegating to CampaignRepository.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single

class FetchCampaign(private val campaignRepository: CampaignRepository) {
    /**
     * This overload takes the campaign id first but the repository takes the user id first. The
     * named arguments keep the two strings from being swapped.
     */
    operator fun invoke(campaignId: String, userId: String): Single<Campaign> =
        campaignRepository.fetchCampaign(userId = userId, campaignId = campaignId)

    operator fun invoke(userId: String, campaignType: CampaignType): Single<Campaign> =
        campaignRepository.fetchCampaign(userId = userId, campaignType = campaignType)
}

/*
 * Use case that reads the stored page state of one campaign by passing its id to
 * CampaignRepository.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single

class FetchCampaignPageState(private val campaignRepository: CampaignRepository) {
    operator fun invoke(campaignId: String): Single<CampaignPageState> =
        campaignRepository.fetchCampaignPageState(campaignId)
}

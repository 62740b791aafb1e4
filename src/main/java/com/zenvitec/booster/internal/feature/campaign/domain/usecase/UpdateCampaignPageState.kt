/*
 * A one-step use case: invoking it with a page state hands that state to the repository to store,
 * and it returns nothing.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository

class UpdateCampaignPageState(private val campaignRepository: CampaignRepository) {
    operator fun invoke(campaignPageState: CampaignPageState) {
        campaignRepository.updateCampaignPageState(campaignPageState)
    }
}

/*
 * Campaign data access: a campaign is fetched for a user either by its id or by the external
 * CampaignType. Each campaign's page state can be read and overwritten.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import io.reactivex.Single

interface CampaignRepository {
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign>

    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign>

    fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState>

    fun updateCampaignPageState(campaignPageState: CampaignPageState)
}

/*
 * Fetches one campaign from the server, by id or by kind, sending the stored app key and the user
 * id. Whatever Single toSingleModel() returns inside flatMap, including an error, becomes the
 * result.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.toSingleModel
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class RemoteCampaignDataSource(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {
    /**
     * The API takes the campaign id first and the user id last, the reverse of this method's
     * order.
     */
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> =
        buzzBoosterApi.fetchCampaign(campaignId, appKey, userId).flatMap { it.toSingleModel() }

    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> =
        buzzBoosterApi.fetchCampaignByType(campaignType.value, appKey, userId).flatMap { it.toSingleModel() }
}

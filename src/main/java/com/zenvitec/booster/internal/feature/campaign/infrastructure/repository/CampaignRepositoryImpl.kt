/*
 * Serves campaigns from a remote source and keeps per-campaign page state in a local store.
 * Fetching a campaign by id also writes the result into the local store, while fetching by type
 * does not. Page-state reads come only from the local store.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import io.reactivex.Single

internal class CampaignRepositoryImpl(
    private val remoteDataSource: RemoteCampaignDataSource,
    private val localDataSource: LocalCampaignDataSource,
) : CampaignRepository {

    override fun fetchCampaign(
        userId: String,
        campaignId: String,
    ): Single<Campaign> = remoteDataSource.fetchCampaign(userId, campaignId).doOnSuccess {
        // Runs only after a successful emission, so a failed fetch leaves local state untouched.
        localDataSource.updateCampaignPageState(it)
    }

    /**
     * Unlike the id lookup, this result is not written to the local store.
     */
    override fun fetchCampaign(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign> = remoteDataSource.fetchCampaign(userId, campaignType)

    override fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState> {
        // The local read is deferred until subscription; a missing entry becomes a fresh
        // CampaignPageState for this id, so the Single never emits null.
        return Single.create { emitter ->
            emitter.onSuccess(
                localDataSource.fetchCampaignPageState(campaignId)
                    ?: CampaignPageState(campaignId),
            )
        }
    }

    /**
     * Writes straight to the local store on the calling thread, with no reactive wrapper.
     */
    override fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        localDataSource.updateCampaignPageState(campaignPageState)
    }
}

package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState

/**
 * The page state of each campaign, kept as JSON in the booster preferences under the campaign id.
 */
internal class LocalCampaignDataSource(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
) {
    fun fetchCampaignPageState(campaignId: String): CampaignPageState? =
        try {
            sharedPreferences.getString(key(campaignId), null)?.let { gson.fromJson(it, CampaignPageState::class.java) }
        } catch (e: Exception) {
            null
        }

    fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        sharedPreferences.edit().putString(key(campaignPageState.campaignId), gson.toJson(campaignPageState)).apply()
    }

    /**
     * A freshly fetched campaign starts a page state of its own the first time it is seen; a
     * stored one is left as it is.
     */
    fun updateCampaignPageState(campaign: Campaign) {
        if (fetchCampaignPageState(campaign.id) == null) {
            updateCampaignPageState(CampaignPageState(campaign.id))
        }
    }

    private fun key(campaignId: String) = "campaign_page_state_$campaignId"
}

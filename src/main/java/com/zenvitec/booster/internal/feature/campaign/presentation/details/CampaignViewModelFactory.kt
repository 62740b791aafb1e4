/*
 * Builds CampaignViewModel for a ViewModelProvider and passes its injected use cases, action
 * service and user id to the constructor unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
class CampaignViewModelFactory(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    @UserId private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom accepts CampaignViewModel or any supertype of it, and each call returns a
     * new instance; the unchecked cast holds because CampaignViewModel is a subtype of the
     * requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CampaignViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CampaignViewModel(
                fetchCampaign,
                fetchBuzzBoosterConfig,
                campaignActionService,
                userId,
                updateCampaignPageState,
                fetchCampaignPageState
            ) as T
        }
        // Any other requested class is rejected with an exception that has no message.
        throw IllegalArgumentException()
    }
}

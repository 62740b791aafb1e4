/*
 * Builds ReferralViewModel for the lifecycle ViewModelProvider. It passes along the use cases and
 * the user id that it receives from dependency injection in the referral scope.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.user.di.UserId

/**
 * One factory instance exists per referral scope, so every view model it creates shares the same
 * injected userId.
 */
@ReferralScope
internal class ReferralViewModelFactory(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // isAssignableFrom also accepts ViewModel itself or a supertype request. Any unrelated
            // class throws IllegalArgumentException with no message.
            modelClass.isAssignableFrom(ReferralViewModel::class.java) ->
                ReferralViewModel(
                    fetchBrandColorTheme,
                    fetchCampaign,
                    verifyReferral,
                    authorizeReferral,
                    userId,
                ) as T
            else -> throw IllegalArgumentException()
        }
}

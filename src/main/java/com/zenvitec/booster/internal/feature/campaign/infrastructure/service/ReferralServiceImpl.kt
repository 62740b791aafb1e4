/*
 * Sends a referral code to a caller-supplied URL for authorization or verification and maps each
 * response into its domain result. Both methods wrap only the code in a request body and return
 * the API's Single, so network errors reach subscribers unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

@ReferralScope
internal class ReferralServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
) : ReferralService {
    override fun authorize(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralAuthorizationResult> {
        // The conversion is synchronous, so map suffices here, unlike the flatMap used for
        // campaign actions.
        return buzzBoosterApi.authorizeReferral(ReferralAuthorizationRequestDto(code), url)
            .map { it.toModel() }
    }

    override fun verify(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralVerificationResult> {
        // Mirrors authorize, but with the verification request body and result type.
        return buzzBoosterApi.verifyReferral(ReferralVerificationRequestDto(code), url)
            .map { it.toModel() }
    }
}

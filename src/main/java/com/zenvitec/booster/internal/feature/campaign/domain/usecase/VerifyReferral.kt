/*
 * Verifies a referral code by passing the code, a URL and the user id straight to the referral
 * service and returning that service's Single unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single

@ReferralScope
internal class VerifyReferral(private val referralService: ReferralService) {
    operator fun invoke(code: String, url: String, userId: String): Single<ReferralVerificationResult> =
        referralService.verify(code, url, userId)
}

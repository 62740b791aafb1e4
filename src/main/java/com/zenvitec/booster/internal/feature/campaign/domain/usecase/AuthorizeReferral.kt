/*
 * Referral-screen use case that redeems a code by passing code, url and user id unchanged to
 * ReferralService and returning its Single.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single

@ReferralScope
internal class AuthorizeReferral(private val referralService: ReferralService) {
    operator fun invoke(code: String, url: String, userId: String): Single<ReferralAuthorizationResult> =
        referralService.authorize(code, url, userId)
}

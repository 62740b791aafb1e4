/*
 * Reports the banner age check as passed exactly when the families-policy use case, invoked as a
 * function, says the user is not restricted.
 */
package com.zenvitec.buzzad.benefit.buzzbanner

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerAgeVerifierWrapper

internal class BuzzBannerFamiliesAgeVerifier(private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase) :
    BuzzBannerAgeVerifierWrapper {
    override fun isVerified(): Boolean {
        return isRestrictedByFamiliesPolicyUseCase().not()
    }
}

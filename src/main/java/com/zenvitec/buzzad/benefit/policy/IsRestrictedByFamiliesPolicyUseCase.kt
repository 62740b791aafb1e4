/*
 * Decides whether the user falls under the families policy. When the config's families mode is
 * off, nobody is restricted. Otherwise FamiliesPolicy judges the birth year, taken either from the
 * stored session profile or from a passed profile.
 */
package com.zenvitec.buzzad.benefit.policy

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.UserProfile

internal class IsRestrictedByFamiliesPolicyUseCase(
    private val config: BuzzAdBenefitBaseConfig,
    private val userSessionRepository: BuzzAdSessionRepository,
) {
    operator fun invoke(): Boolean {
        // A missing profile yields a null birth year, which FamiliesPolicy treats as a child.
        val birthYear = userSessionRepository.getUserProfile()?.birthYear
        return isRestrictedByBirthYear(birthYear)
    }

    operator fun invoke(userProfile: UserProfile): Boolean {
        return isRestrictedByBirthYear(userProfile.birthYear)
    }

    private fun isRestrictedByBirthYear(birthYear: Int?): Boolean =
        if (!config.isFamiliesPolicyModeEnabled()) {
            false
        } else {
            FamiliesPolicy().isChild(birthYear)
        }
}

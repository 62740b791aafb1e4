/*
 * Reads the benefit hub visit flag for the period given by startDate; it is a plain call, so it
 * runs without a coroutine.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(private val repository: MissionPackRepository) {
    operator fun invoke(startDate: String): Boolean =
        repository.getHasVisitedBenefitHubInThisMissionPackPeriod(startDate = startDate)
}

/*
 * Marks the benefit hub as visited for the period given by startDate; the return type is inferred
 * from the repository's setter, so it is Unit.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(private val repository: MissionPackRepository) {
    operator fun invoke(startDate: String) = repository.setHasVisitedBenefitHubInThisMissionPackPeriod(startDate = startDate)
}

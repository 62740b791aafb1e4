/*
 * Records the whole-time mission pack visit flag through the repository; it is a plain,
 * non-suspending call that returns Unit.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class SetHasVisitedMissionPackUseCase(private val retention: MissionPackRepository) {
    operator fun invoke() = retention.setHasVisitedMissionPackDuringTheWholeTime()
}

/*
 * Returns the repository's whole-time mission pack visit flag, the read counterpart of
 * SetHasVisitedMissionPackUseCase.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetHasVisitedMissionPackUseCase(private val retention: MissionPackRepository) {
    operator fun invoke(): Boolean = retention.getHasVisitedMissionPackDuringTheWholeTime()
}

/*
 * Fetches the hub entry for a unit without catching errors, unlike GetMissionPackEnabledUseCase,
 * which makes the same call but maps any exception to false.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetMissionPackEntryUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(unitId: Long): MissionPackHubEntry {
        return repository.getMissionPackHubEntry(unitId = unitId)
    }
}

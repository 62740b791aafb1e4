/*
 * Treats a unit's mission pack as enabled exactly when its hub entry loads.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetMissionPackEnabledUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(unitId: Long): Boolean {
        return try {
            repository.getMissionPackHubEntry(unitId = unitId)
            true
        } catch (e: Exception) {
            false
        }
    }
}

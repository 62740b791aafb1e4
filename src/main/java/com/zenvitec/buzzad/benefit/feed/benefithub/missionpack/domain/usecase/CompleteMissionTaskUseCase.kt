/*
 * Completes one task within a mission by passing both ids to the repository; nothing here catches
 * errors, so any exception the repository throws reaches the caller.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class CompleteMissionTaskUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(missionId: Long, missionTaskId: Int): MissionTaskCompleteDetail {
        return repository.completeMissionTask(missionId = missionId, missionTaskId = missionTaskId)
    }
}

/*
 * Loads the detail of one mission by id from the repository inside a coroutine; failures are not
 * caught here and propagate to the caller.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetMissionPackDetailUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(missionId: Long): MissionPackDetail {
        return repository.getMissionPackDetail(missionId = missionId)
    }
}

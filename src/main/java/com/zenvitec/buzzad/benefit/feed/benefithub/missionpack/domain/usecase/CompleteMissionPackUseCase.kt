/*
 * Completes a mission pack by passing its id to the repository and returning the repository's
 * String result unchanged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class CompleteMissionPackUseCase(private val repository: MissionPackRepository){
    suspend operator fun invoke(missionPackId: Int): String {
        return repository.completeMissionPack(missionPackId = missionPackId)
    }
}

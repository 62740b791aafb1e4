/*
 * Declares the calls the mission pack use cases make: suspending loads of a unit's hub entry and a
 * mission's detail, suspending task and pack completion, and two get/set pairs of visit flags.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail

internal interface MissionPackRepository {
    suspend fun getMissionPackHubEntry(unitId: Long): MissionPackHubEntry
    suspend fun getMissionPackDetail(missionId: Long): MissionPackDetail
    suspend fun completeMissionTask(missionId: Long, missionTaskId: Int): MissionTaskCompleteDetail
    suspend fun completeMissionPack(missionPackId: Int): String
    /**
     * These four flag calls are not suspending, so they can be made outside a coroutine.
     */
    fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean
    fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String)
    fun setHasVisitedMissionPackDuringTheWholeTime()
    fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean
}

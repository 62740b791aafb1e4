/*
 * Declares the suspend calls the mission pack feature makes to its backend, implemented both over
 * the network API and by a canned stub.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

interface MissionPackRemoteDataSource {

    suspend fun completeMissionPack(
        missionPackId: Int,
    ): MissionPackCompleteDto

    suspend fun getMissionPackDetail(
        missionId: Long,
    ): MissionPackDetailDto

    suspend fun getMissionPackHubEntry(
        unitId: Long,
    ): MissionPackFromFeedDto

    suspend fun completeMissionTask(
        missionId: Long,
        missionTaskId: Int,
    ): MissionTaskCompleteDto
}

/*
 * Implements the remote data source over MissionPackApi and adds the device and app ids each
 * endpoint needs: read calls pass them as arguments, and completion calls put the device id in a
 * JSON body. The device id is loaded once from BuzzAdBenefitBase and kept, and the hub entry sits
 * in one stored slot.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.google.gson.JsonObject

class MissionPackRemoteDataSourceImpl(
    private val missionPackApi: MissionPackApi,
) : MissionPackRemoteDataSource {

    /**
     * Zero means not yet loaded; if the profile itself reports 0, the lookup repeats on every
     * call.
     */
    var deviceIdCache: Long = 0L
    private var hubEntryCache: MissionPackFromFeedDto? = null
    private var hubEntryCacheTime: Long = 0L

    private fun getDeviceId(): Long {
        if (deviceIdCache == 0L) {
            deviceIdCache = BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId
        }
        return deviceIdCache
    }

    private fun getAppId(): Long = BuzzAdBenefitBase.getInstance().core.appId.toLong()

    override suspend fun getMissionPackHubEntry(
        unitId: Long,
    ): MissionPackFromFeedDto {
        // Both ids are resolved before the cache check, so they are read even when no fetch
        // follows.
        val deviceId = getDeviceId()
        val appId = getAppId()
        // Fetches again unless a cached entry younger than five minutes exists
        if (hubEntryCache == null || System.currentTimeMillis() - hubEntryCacheTime > 5 * 60 * 1000) {
            // An age of exactly 300,000 ms (5 * 60 * 1000) does not refetch; the response replaces
            // the one stored entry, whatever unitId it was for.
            hubEntryCache = missionPackApi.fetchMissionPackFromFeed(
                deviceId = deviceId,
                appId = appId,
                unitId = unitId,
            )
        }
        return hubEntryCache!!
    }

    override suspend fun getMissionPackDetail(
        missionId: Long,
    ): MissionPackDetailDto {
        return missionPackApi.fetchMissionPack(
            missionId = missionId,
            deviceId = getDeviceId(),
            appId = getAppId(),
        )
    }

    override suspend fun completeMissionPack(
        missionPackId: Int,
    ): MissionPackCompleteDto {
        return missionPackApi.completeMissionPack(
            missionPackId = missionPackId,
            body = JsonObject().apply {
                addProperty("device_id", getDeviceId())
            },
        )
    }

    override suspend fun completeMissionTask(
        missionId: Long,
        missionTaskId: Int,
    ): MissionTaskCompleteDto {
        return missionPackApi.completeMissionTask(
            missionId = missionId,
            missionTaskId = missionTaskId,
            body = JsonObject().apply {
                addProperty("device_id", getDeviceId())
            },
        )
    }
}

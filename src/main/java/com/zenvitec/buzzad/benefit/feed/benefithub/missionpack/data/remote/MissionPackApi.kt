/*
 * Declares Retrofit suspend endpoints for mission packs: fetching one by mission id or by feed
 * unit, completing one task, and claiming the pack reward. Each call suspends until the response
 * body is deserialized into its DTO, and callers build the POST bodies as raw Gson JsonObjects.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MissionPackApi {

    @GET("hub/mission-pack/{mission_id}")
    suspend fun fetchMissionPack(
        @Path("mission_id") missionId: Long,
        @Query("device_id") deviceId: Long,
        @Query("app_id") appId: Long,
    ): MissionPackDetailDto

    /**
     * Finds the pack by feed unit rather than by mission id, so every parameter goes in the query
     * string.
     */
    @GET("hub/mission-pack/feed")
    suspend fun fetchMissionPackFromFeed(
        @Query("device_id") deviceId: Long,
        @Query("app_id") appId: Long,
        @Query("feed_unit_id") unitId: Long,
    ): MissionPackFromFeedDto

    /**
     * Both ids are substituted into the URL path, and the body is sent as given.
     */
    @POST("hub/mission-pack/{mission_id}/{mission_task_id}/complete")
    suspend fun completeMissionTask(
        @Path("mission_id") missionId: Long,
        @Path("mission_task_id") missionTaskId: Int,
        @Body body: JsonObject,
    ): MissionTaskCompleteDto

    @POST("hub/mission-pack/{mission_id}/reward")
    suspend fun completeMissionPack(
        @Path("mission_id") missionPackId: Int,
        @Body body: JsonObject,
    ): MissionPackCompleteDto
}

package com.zenvitec.buzzad.benefit.presentation.feed.data.network

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The config server's feed config of a unit, with the time it expires at. */
interface FeedRemoteConfigApi {
    @GET("units/{unitId}/feed-config")
    fun requestConfig(@Path("unitId") unitId: String, @QueryMap params: Map<String, String>): Single<FeedRemoteConfigResponse>
}

data class FeedRemoteConfigResponse(
    @SerializedName("config")
    val config: FeedRemoteConfig?,
    @SerializedName("expires_at")
    val expiresAt: Long,
)

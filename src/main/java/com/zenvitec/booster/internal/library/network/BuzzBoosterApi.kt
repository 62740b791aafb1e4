/*
 * Declares the booster server's calls for Retrofit, each as an RxJava Single or Completable that
 * makes the request when subscribed. Most calls name the app by key in the path and the user
 * either in the path or as the user_id query. The campaign-action and referral calls take a full
 * @Url, which Retrofit resolves against the base url, so an absolute url replaces it. Events carry
 * the device id in the Buzz-UUID header and go one at a time or as a batch.
 */
package com.zenvitec.booster.internal.library.network

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResponseDto
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonResponseDto
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsResponseDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The booster server's API, relative to the base url the SDK is started with (action and
 * referral urls come whole from the server's own answers).
 */
internal interface BuzzBoosterApi {
    /**
     * Carries no user id, only the app key.
     */
    @GET("apps/{appKey}/config")
    fun fetchBuzzBoosterConfig(@Path("appKey") appKey: String): Single<BuzzBoosterConfigResponseDto>

    @GET("apps/{appKey}/campaigns/{campaignId}")
    fun fetchCampaign(
        @Path("campaignId") campaignId: String,
        @Path("appKey") appKey: String,
        @Query("user_id") userId: String,
    ): Single<CampaignResponseDto>

    /**
     * Same answer type as fetchCampaign, but chosen by the type query, as in
     * campaigns?type=T&user_id=U.
     */
    @GET("apps/{appKey}/campaigns")
    fun fetchCampaignByType(
        @Query("type") type: String,
        @Path("appKey") appKey: String,
        @Query("user_id") userId: String,
    ): Single<CampaignResponseDto>

    /**
     * A POST with no body; the user goes as the user_id query appended to the given url.
     */
    @POST
    fun sendCampaignAction(@Url url: String, @Query("user_id") userId: String): Single<CampaignPageResponseDto>

    /**
     * The request DTO becomes the body through the Retrofit instance's converter.
     */
    @POST
    fun authorizeReferral(
        @Body body: ReferralAuthorizationRequestDto,
        @Url url: String,
    ): Single<ReferralAuthorizationResponseDto>

    /**
     * Same shape as authorizeReferral, with the verification DTOs.
     */
    @POST
    fun verifyReferral(
        @Body body: ReferralVerificationRequestDto,
        @Url url: String,
    ): Single<ReferralVerificationResponseDto>

    @POST("apps/{appKey}/events")
    fun sendEvent(
        @Header("Buzz-UUID") buzzUuid: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
        @Path("appKey") appKey: String,
    ): Completable

    /**
     * Many events in one request as a list body; the Completable only signals success or failure.
     */
    @POST("apps/{appKey}/events/batch")
    fun sendEvents(
        @Header("Buzz-UUID") buzzUuid: String,
        @Body body: List<Map<String, @JvmSuppressWildcards Any?>>,
        @Path("appKey") appKey: String,
    ): Completable

    @GET("apps/{appKey}/users/{userId}/point")
    fun fetchPoint(@Path("appKey") appKey: String, @Path("userId") userId: String): Single<PointResponseDto>

    /**
     * One page of the history per call, sent as the page query.
     */
    @GET("apps/{appKey}/users/{userId}/point-redemption-histories")
    fun fetchPointRedemptionHistories(
        @Path("appKey") appKey: String,
        @Path("userId") userId: String,
        @Query("page") page: Int,
    ): Single<List<PointRedemptionHistoryResponseDto>>

    /**
     * The user id comes before the app key here, unlike the other user calls; the names, not the
     * order, decide the path.
     */
    @GET("apps/{appKey}/users/{userId}/rewards")
    fun fetchMyRewards(@Path("userId") userId: String, @Path("appKey") appKey: String): Single<MyRewardsResponseDto>

    @GET("apps/{appKey}/entry-points")
    fun fetchListEntryPoints(@Path("appKey") appKey: String, @Query("user_id") userId: String): Single<List<ListEntryPoint>>

    @GET("apps/{appKey}/banners")
    fun fetchBanners(@Path("appKey") appKey: String, @Query("user_id") userId: String): Single<List<Banner>>

    @GET("apps/{appKey}/in-app-messages")
    fun fetchInAppMessages(@Path("appKey") appKey: String, @Query("user_id") userId: String): Single<List<InAppMessage>>

    @GET("apps/{appKey}/users/{userId}/gifticons")
    fun fetchGifticons(@Path("appKey") appKey: String, @Path("userId") userId: String): Single<List<GifticonResponseDto>>

    /**
     * The answer is a list of gifticons, the same type that fetchGifticons reads.
     */
    @POST("apps/{appKey}/users/{userId}/gifticons/{gifticonId}/publish")
    fun publishGifticon(
        @Path("appKey") appKey: String,
        @Path("userId") userId: String,
        @Path("gifticonId") gifticonId: String,
    ): Single<List<GifticonResponseDto>>

    /**
     * The token goes as a query parameter, not a body; deleteFCMToken removes it with DELETE on
     * the same path.
     */
    @POST("apps/{appKey}/users/{userId}/fcm-token")
    fun sendFCMToken(
        @Path("appKey") appKey: String,
        @Path("userId") userId: String,
        @Query("token") token: String,
    ): Completable

    @DELETE("apps/{appKey}/users/{userId}/fcm-token")
    fun deleteFCMToken(@Path("appKey") appKey: String, @Path("userId") userId: String): Completable
}

/*
 * Resolves the reward info for a video-SDK ad by trying a locally cached copy first and falling
 * back to a remote fetch. execute pulls the ad id, raw click URL, extra map and payload from its
 * inputs. fetchRewardInfoWithFallback then turns these into a full click URL with ClickUrlBuilder
 * and the session's user profile. The local path fails on any repository error or on an invalid
 * cached entry, and that failure makes onErrorResumeNext run the remote path. The remote path
 * sends an SDK_COVI VideoRequest through the VideoEventDispatcher and keeps only valid
 * VideoSdkCoviRewardInfo results. It saves each such result to the same repository before emitting
 * it, so later calls for that campaign can use the cached copy.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import org.json.JSONObject

internal class RequestClickAndFetchVideoSdkRewardInfoUseCase(
    private val context: Context,
    private val videoEventDispatcher: VideoEventDispatcher,
    private val buzzAdSessionRepository: BuzzAdSessionRepository,
    private val videoRewardInfoLocalRepository: VideoRewardInfoLocalRepository<VideoSdkCoviRewardInfo>)
{
    /**
     * The click URL and session profile are read when execute is called, not when the returned
     * Single is subscribed.
     */
    fun execute(nativeAd: NativeAd, creativeVideoSdk: CreativeVideoSdkCovi): Single<VideoSdkCoviRewardInfo> {
        val campaignId = getNativeAdId(nativeAd)
        val clickUrl = extractClickUrl(creativeVideoSdk)
        val campaignExtra = extractExtraJson(nativeAd)
        val campaignPayload = extractPayload(nativeAd)

        return fetchRewardInfoWithFallback(campaignId, clickUrl, campaignExtra, campaignPayload)
    }

    private fun getNativeAdId(nativeAd: NativeAd): Long {
        return nativeAd.id
    }

    private fun extractClickUrl(creativeVideoSdk: CreativeVideoSdkCovi): String {
        return creativeVideoSdk.clickUrl
    }

    private fun extractExtraJson(nativeAd: NativeAd): String {
        // A null extra map becomes "{}", and otherwise each entry becomes a JSON field, so a map
        // of reward to 10 gives {"reward":"10"}.
        return JSONObject(nativeAd.ad.extra ?: emptyMap<String, String>()).toString()
    }

    private fun extractPayload(nativeAd: NativeAd): String {
        // A null payload is passed on to the click URL builder as an empty string.
        return nativeAd.ad.payload ?: ""
    }

    private fun fetchRewardInfoWithFallback(
        campaignId: Long,
        clickUrl: String,
        campaignExtra: String,
        campaignPayload: String,
    ): Single<VideoSdkCoviRewardInfo> {
        // The error is returned before any URL is built, so neither the cache nor the remote
        // dispatcher is consulted.
        if (TextUtils.isEmpty(clickUrl)) {
            return Single.error(IllegalStateException("Raw click url is empty"))
        }

        val builtClickUrl = buildClickUrl(clickUrl, campaignExtra, campaignPayload)

        // Use the cached reward info if present and valid, otherwise fetch it from remote.
        return loadLocalRewardInfo(builtClickUrl, campaignId)
            .onErrorResumeNext {
                // Any local failure leads here, whether the entry is missing, invalid or the load
                // fails; errors from this remote path reach the subscriber as they are.
                fetchRemoteRewardInfo(builtClickUrl, campaignId)
            }
    }

    private fun loadLocalRewardInfo(
        clickUrl: String,
        campaignId: Long,
    ): Single<VideoSdkCoviRewardInfo> {
        return videoRewardInfoLocalRepository.load(campaignId.toInt())
            .doOnSuccess { videoRewardInfo ->
                if (!videoRewardInfo.isValid()) {
                    // Throwing inside doOnSuccess turns the success into an error, so an invalid
                    // cached entry is skipped in favor of the remote fetch.
                    throw InvalidCachedVideoRewardInfoException(videoRewardInfo)
                }

                BuzzLog.d(TAG, "The cached VideoRewardInfo is used")
            }
            .doOnError { throwable ->
                if (throwable is CachedVideoRewardInfoNotExistException) {
                    BuzzLog.d(TAG, "VideoRewardInfo is not found in local.")
                } else {
                    // Both branches only log; the error still propagates to the fallback in
                    // fetchRewardInfoWithFallback.
                    BuzzLog.e(TAG, "An error occurred while fetching VideoRewardInfo from local.", throwable)
                }
            }
    }

    private fun fetchRemoteRewardInfo(
        clickUrl: String,
        campaignId: Long,
    ): Single<VideoSdkCoviRewardInfo> {
        // Building the VideoRequest inside Single.create defers it to subscription, so the remote
        // chain starts only once the local lookup has failed. The result is emitted only after
        // save completes, and a failed save fails the whole Single even though the fetch
        // succeeded.
        return Single
            .create<VideoRequest> { emitter ->
                emitter.onSuccess(
                    VideoRequest(
                        clickUrl,
                        VideoType.SDK_COVI,
                    )
                )
            }
            .flatMap { videoRequest ->
                fetchVideoFromRemote(videoRequest)
            }
            .map { videoRewardInfo ->
                if (videoRewardInfo !is VideoSdkCoviRewardInfo || !videoRewardInfo.isValid()) {
                    // Rejects results of any other VideoRewardInfo subtype as well as invalid
                    // ones, so only valid SDK_COVI info is cached or returned.
                    throw InvalidRemoteVideoRewardInfoException(videoRewardInfo)
                }

                videoRewardInfo
            }
            .flatMap { videoRewardInfo ->
                videoRewardInfoLocalRepository.save(campaignId.toInt(), videoRewardInfo)
                    .andThen(Single.just(videoRewardInfo))
            }
            .doOnError { throwable ->
                BuzzLog.e(TAG, "An error occurred while fetching VideoRewardInfo from remote.", throwable)
            }
    }

    private fun fetchVideoFromRemote(
        videoRequest: VideoRequest,
    ): Single<VideoRewardInfo> {
        // Bridges the dispatcher's callback into a Single; tryOnError does not pass the error to
        // RxJavaPlugins if the subscriber has already disposed.
        return Single.create { emitter ->
            videoEventDispatcher.fetchVideo(
                videoRequest,
                object : VideoRequest.Listener {
                    override fun onSuccess(videoRewardInfo: VideoRewardInfo) {
                        emitter.onSuccess(videoRewardInfo)
                    }

                    override fun onFailure(videoClickError: VideoClickError) {
                        emitter.tryOnError(videoClickError)
                    }
                }
            )
        }
    }

    private fun buildClickUrl(
        clickUrl: String,
        campaignExtra: String,
        campaignPayload: String,
    ): String {
        // A missing profile yields a null unit device token and a device id of 0, and both are
        // passed to the builder as they are.
        val userProfile = buzzAdSessionRepository.getUserProfile()
        val unitDeviceToken = userProfile?.userId
        val deviceId = userProfile?.userDeviceId ?: 0

        return ClickUrlBuilder(clickUrl)
            .campaignExtra(campaignExtra)
            .campaignPayload(campaignPayload)
            .packageName(context.packageName)
            .unitDeviceToken(unitDeviceToken)
            .deviceId(deviceId)
            .build()
    }

    companion object {
        private const val TAG = "RequestClickOfVideoUseCase"
    }
}

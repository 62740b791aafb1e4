/*
 * Caches video reward info on the ads a NativeAdPool holds for a campaign, stored as an ad extra
 * under one fixed key. save attaches the same object to every ad the pool iterates and then
 * completes. load walks those ads and ends with the first cached value it reaches, or with
 * CachedVideoRewardInfoNotExistException. Both build their Rx source lazily, so the pool is read
 * or written only when the returned Single or Completable is subscribed.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

internal class VideoRewardInfoNativeAdPoolRepository<T : VideoRewardInfo>(
    private val adPool: NativeAdPool
) : VideoRewardInfoLocalRepository<T> {

    companion object {
        private const val TAG = "VideoRewardInfoNativeRepo"
        private const val EXTRA_KEY_VIDEO_REWARD_INFO = "EXTRA_KEY_VIDEO_REWARD_INFO"
    }

    private fun emitCachedRewardInfo(emitter: SingleEmitter<T>, ad: NativeAd) {
        try {
            if (ad.hasExtra(EXTRA_KEY_VIDEO_REWARD_INFO)) {
                val videoRewardInfo = ad.getExtra(EXTRA_KEY_VIDEO_REWARD_INFO) as T
                if (videoRewardInfo.isValid()) {
                    emitter.onSuccess(videoRewardInfo)
                } else {
                    // An invalid value fails the Single at once, even if a later ad holds a valid
                    // one, since the emitter accepts only one terminal signal.
                    emitter.tryOnError(CachedVideoRewardInfoNotExistException())
                }
            }
        } catch (e: Exception) {
            // The error is logged and swallowed, so this ad emits nothing and iteration goes on.
            BuzzLog.e(TAG, "The cached VideoRewardInfo is invalid", e)
        }
    }

    private fun attachRewardInfo(videoRewardInfo: T, ad: NativeAd) {
        ad.setExtra(EXTRA_KEY_VIDEO_REWARD_INFO, videoRewardInfo)
    }

    private fun loadFromPool(campaignId: Int, emitter: SingleEmitter<T>) {
        adPool.iterateAds(campaignId) {
            emitCachedRewardInfo(emitter, it)
        }
        // This runs after every iteration; tryOnError does nothing once an ad has already ended
        // the Single, so absence is reported only when no ad emitted.
        emitter.tryOnError(CachedVideoRewardInfoNotExistException())
    }

    private fun storeInPool(
        campaignId: Int,
        videoRewardInfo: T,
        emitter: CompletableEmitter
    ) {
        // If the pool holds no ads for the campaign, nothing is stored, yet the Completable still
        // completes.
        adPool.iterateAds(campaignId) { ad ->
            attachRewardInfo(videoRewardInfo, ad)
        }
        emitter.onComplete()
    }

    override fun load(campaignId: Int): Single<T> {
        return Single.create { emitter -> loadFromPool(campaignId, emitter) }
    }

    override fun save(campaignId: Int, videoRewardInfo: T): Completable {
        return Completable.create { emitter -> storeInPool(campaignId, videoRewardInfo, emitter) }
    }
}

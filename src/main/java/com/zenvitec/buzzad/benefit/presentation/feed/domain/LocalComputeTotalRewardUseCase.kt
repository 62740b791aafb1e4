/*
 * Computes the total reward still available from cached feed items and keeps the latest total in a
 * BehaviorSubject. invoke reads the cache synchronously and notifyDataChanged reads it
 * asynchronously. clear sets the total to zero. All three write to the same subject. The
 * repository is obtained through FeedItemRepositoryLoader on every read, so it is resolved only
 * when needed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.lib.BuzzLog

import io.reactivex.subjects.BehaviorSubject

class LocalComputeTotalRewardUseCase(private val feedItemRepositoryLoader: FeedItemRepositoryLoader) {

    /**
     * Holds the last computed total. It starts with no value until a read succeeds or clear runs.
     */
    private val totalReward: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * If the cache read fails, this returns the previous total. For example, after an earlier
     * total of 150, a failing read still returns 150. Before any success or clear, it falls back
     * to 0.
     */
    operator fun invoke(): Int {
        // This local shadows the field, so the field is reached as this.totalReward below.
        val totalReward = 0
        try {
            val loadRequest = FeedLoadRequest(
                shouldRefresh = false,
                inputTypes = null,
                categories = null,
                cpsCategories = null,
                autoPlay = false,
                requestTarget = RequestTarget.V3_ADS,
                campaignType = arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                forceRevenueType = null,
            )
            val list = feedItemRepositoryLoader.loadRepository().loadCache(loadRequest).blockingGet()

            this.totalReward.onNext(sumAvailableRewards(list))
        } catch (t: Throwable) {
            BuzzLog.d(TAG, "Failed to calculate total reward")
        }
        return this.totalReward.value ?: totalReward
    }

    /**
     * Only native ads count. For example, native ads offering 10 and 20 plus one other item sum to
     * 30, and an empty list sums to 0.
     */
    private fun sumAvailableRewards(list: List<FeedListItem>) = list.sumOf {
        when (it) {
            is FeedListItem.NativeAdHolder -> {
                it.nativeAd.availableReward
            }
            else -> 0
        }
    }

    /**
     * Uses the same fixed request as invoke. The result is only pushed into the subject, and
     * errors are logged and dropped.
     */
    fun notifyDataChanged() {
        feedItemRepositoryLoader.loadRepository().loadCache(
            FeedLoadRequest(
                shouldRefresh = false,
                inputTypes = null,
                categories = null,
                cpsCategories = null,
                autoPlay = false,
                requestTarget = RequestTarget.V3_ADS,
                campaignType = arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                forceRevenueType = null,
            )
        ).subscribe(
            {
                totalReward.onNext(sumAvailableRewards(it))
            },
            { BuzzLog.d(TAG, "Failed to calculate total reward") },
        )
    }

    fun clear() {
        // The next invoke recomputes from the cache. If that read fails, invoke returns this 0.
        totalReward.onNext(0)
    }

    /**
     * Being a fun interface, the loader can be passed as a lambda that returns the repository.
     */
    fun interface FeedItemRepositoryLoader {
        fun loadRepository(): FeedItemRepository
    }

    companion object {
        private const val TAG = "LocalComputeTotalRewardUseCase"
    }
}

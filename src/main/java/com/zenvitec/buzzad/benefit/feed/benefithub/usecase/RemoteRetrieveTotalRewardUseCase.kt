package com.zenvitec.buzzad.benefit.feed.benefithub.usecase

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData
import io.reactivex.Single

/**
 * The total reward the feed's unit offers, as the ad server tells it: the rewards still to be had
 * of the ads it hands out for the given filters. The last total is kept; a request that doesn't
 * force an update answers from it when there is one.
 */
class RemoteRetrieveTotalRewardUseCase(
    private val feedConfig: FeedConfig,
) {
    @Volatile
    private var cachedReward: Int? = null

    fun getReward(
        forceUpdate: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
    ): Single<Int> {
        val cached = cachedReward
        if (!forceUpdate && cached != null) {
            return Single.just(cached)
        }
        val requestConfig =
            AdRequestConfig.Builder()
                .refresh(forceUpdate)
                .revenueTypes(revenueTypes)
                .categories(categories)
                .cpsCategories(cpsCategories)
                .build()
        return AdsLoader(feedConfig.unitId)
            .load(requestConfig, RequestTarget.V3_ADS)
            .map { ads -> ads.sumOf { availableReward(it) } }
            .doOnSuccess { cacheReward(it) }
    }

    /** The last total, 0 before any. */
    fun getReward(): Int = cachedReward ?: 0

    fun retrieveTotalReward(requestData: FeedRequestData?): Single<Int> =
        getReward(
            forceUpdate = true,
            revenueTypes = requestData?.revenueTypes,
            categories = requestData?.categories,
            cpsCategories = requestData?.cpsCategories,
        )

    fun cacheReward(reward: Int) {
        cachedReward = reward
    }

    private fun availableReward(ad: Ad): Int =
        if (ad.rewardStatus == Ad.RewardStatus.RECEIVED) 0 else ad.reward + ad.actionReward
}

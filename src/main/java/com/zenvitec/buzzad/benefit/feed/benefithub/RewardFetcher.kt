/*
 * Fetches the reward for one filter, chosen by position among the filter names of request group 0.
 * The Single fails when that filter has no request data.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

internal class RewardFetcher(
    private val index: Int,
    private val model: BenefitHubFragmentViewModel,
): (FeedRemoteConfig) -> Single<BaseReward> {
    override fun invoke(t: FeedRemoteConfig): Single<BaseReward> {
        val config = t.getRequestData(index = 0, filterName = t.getFilterNames(index = 0)[index])
        return if (config == null) {
            Single.error(Exception("FeedRequestData is null"))
        } else {
            // Only the revenue types and the two category lists shape the request, and forceUpdate
            // is always false here.
            model.rewardRepository
                .getReward(
                    forceUpdate = false,
                    revenueTypes = config.revenueTypes,
                    categories = config.categories,
                    cpsCategories = config.cpsCategories,
                )
        }
    }
}

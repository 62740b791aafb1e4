/*
 * Reads the cached feed list for one filter and wraps it in a Single, so that only a non-empty
 * list is emitted. The filter is picked by position among the filter names of request group 0. A
 * missing request config and an empty cache both become Single errors.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

internal class CacheLoader(
    private val index: Int,
    private val model: BenefitHubFragmentViewModel,
): (FeedRemoteConfig) -> Single<List<FeedListItem>> {
    override fun invoke(t: FeedRemoteConfig): Single<List<FeedListItem>> {
        val config = t.getRequestData(index = 0, filterName = t.getFilterNames(index = 0)[index])
        return if (config == null) {
            Single.error(Exception("FeedRequestData is null"))
        } else {
            // loadCache returns the list directly, so the cache is read when invoke runs, not when
            // the Single is subscribed. The more-benefit cache is always off here.
            val feedList = model.feedRepository.getFeedListItemLoader(model.feedPlacement)
                .loadCache(
                    useMoreBenefitCache = false,
                    revenueTypes = config.revenueTypes,
                    categories = config.categories,
                    cpsCategories = config.cpsCategories,
                    requestsArticles = config.shouldLoadArticle,
                    requestTarget = config.requestTarget,
                    adnetworkCampaignTypes = config.adnetworkCampaignTypes,
                    forceRevenueTypes = config.forceRevenueTypes,
                )

            if (feedList.isEmpty()) {
                Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
            } else {
                Single.just(feedList)
            }
        }
    }
}

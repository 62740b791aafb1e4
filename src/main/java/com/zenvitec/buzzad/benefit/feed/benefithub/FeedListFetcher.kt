/*
 * Requests the feed list through the loader's fetch for one filter and passes the refresh flag
 * through unchanged. The filter is chosen by position among the filter names of request group 0.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

internal class FeedListFetcher(
    private val index: Int,
    private val model: BenefitHubFragmentViewModel,
    private val refresh: Boolean,
): (FeedRemoteConfig) -> Single<List<FeedListItem>> {
    override fun invoke(t: FeedRemoteConfig): Single<List<FeedListItem>> {
        val config = t.getRequestData(index = 0, filterName = t.getFilterNames(index = 0)[index])
        return if (config == null) {
            Single.error(Exception("FeedRequestData is null"))
        } else {
            // The loader's Single is returned as is, so unlike CacheLoader an empty list does not
            // become an error here. Only a missing config fails early.
            model.feedRepository.getFeedListItemLoader(model.feedPlacement)
                .fetch(
                    refresh = refresh,
                    revenueTypes = config.revenueTypes,
                    categories = config.categories,
                    cpsCategories = config.cpsCategories,
                    requestsArticles = config.shouldLoadArticle,
                    requestTarget = config.requestTarget,
                    adnetworkCampaignTypes = config.adnetworkCampaignTypes,
                    forceRevenueTypes = config.forceRevenueTypes,
                )
        }
    }
}

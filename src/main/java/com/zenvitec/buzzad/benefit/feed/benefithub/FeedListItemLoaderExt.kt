package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData
import io.reactivex.Single

/**
 * The benefit hub's list of one filter, named as the remote config names it: [load] fetches the
 * next items for the filter's request into the loader's cache, [getCachedItemList] gives what the
 * cache holds for it, and fails with EMPTY_RESPONSE while that is nothing, so that the hub fetches
 * and, without items, shows its campaign error.
 */
internal fun FeedListItemLoader.load(
    feedRemoteConfig: FeedRemoteConfig,
    filterName: String,
    refresh: Boolean,
): Single<List<FeedListItem>> {
    val requestData = requestDataOf(feedRemoteConfig, filterName) ?: return Single.error(AdError(AdError.AdErrorType.INVALID_PARAMETERS))
    return fetch(
        refresh,
        requestData.revenueTypes,
        requestData.categories,
        requestData.cpsCategories,
        requestData.shouldLoadArticle,
        requestData.requestTarget,
        requestData.adnetworkCampaignTypes,
        requestData.forceRevenueTypes,
    )
}

internal fun FeedListItemLoader.getCachedItemList(
    feedRemoteConfig: FeedRemoteConfig,
    filterName: String,
): Single<List<FeedListItem>> =
    Single.fromCallable {
        val requestData = requestDataOf(feedRemoteConfig, filterName) ?: throw AdError(AdError.AdErrorType.INVALID_PARAMETERS)
        val items =
            loadCache(
                false,
                requestData.revenueTypes,
                requestData.categories,
                requestData.cpsCategories,
                requestData.shouldLoadArticle,
                requestData.requestTarget,
                requestData.adnetworkCampaignTypes,
                requestData.forceRevenueTypes,
            )
        if (items.isEmpty()) throw AdError(AdError.AdErrorType.EMPTY_RESPONSE)
        items
    }

private fun requestDataOf(
    feedRemoteConfig: FeedRemoteConfig,
    filterName: String,
): FeedRequestData? = feedRemoteConfig.getRequestData(BenefitHubFragmentViewModel.DEFAULT_TAB_INDEX, filterName)

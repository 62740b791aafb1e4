/*
 * A data source that serves feed items from an in-memory list and applies FeedItemFilterService to
 * that list on every load. Items appear only after save appends them, and reset or a refreshing
 * load empties the list. Because Single.just is used, the filter runs when load is called, not on
 * subscription.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.data.service.FeedItemFilterService
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

/**
 * feed item을 local cache를 통해서 제공한다.
 *
 * 이 DataSource는 로컬 캐시를 사용하는 구현체이다.
 *
 * 이 DataSource는 save(List)를 통해서 캐시를 업데이트 할 수 있고, reset을 통해서 로컬 캐시를 초기화할 수 있다.
 */
internal class CacheFeedItemDataSource : FeedItemDataSource {
    private val cachedItems = mutableListOf<FeedListItem>()
    private val filterService = FeedItemFilterService()

    override fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueType: Array<String>?,
    ): Single<List<FeedListItem>> {
        if (refresh) {
            // A refresh clears the cache before filtering. A refreshing load therefore always
            // yields an empty list until save is called again.
            reset()
        }
        return Single.just(
                filterService.filter(
                    cachedItems,
                    revenueTypes,
                    cpsCategories,
                    loadArticles,
                    adnetworkCampaignTypes,
                    forceRevenueType
                )
            )
    }

    override fun reset() {
        cachedItems.clear()
    }

    override fun save(feedListItems: List<FeedListItem>) {
        // Appends without removing duplicates, so saving the same items twice stores them twice.
        cachedItems.addAll(feedListItems)
    }
}

/*
 * transform copies enabled into isAutoLoadingEnabled. It maps each tab to a Tab of its name and
 * its filters as (name, request data) pairs, keeping the server's order. Wallet and history are
 * not carried over.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.mapper

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig as FeedRemoteConfigDto
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestData as FeedRequestDataDto
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData

/** Turns the config server's config into the hub's: each filter's request data, its path parsed. */
class FeedRemoteConfigMapper {
    fun transform(dto: FeedRemoteConfigDto): FeedRemoteConfig =
        FeedRemoteConfig(
            isAutoLoadingEnabled = dto.enabled,
            tabs = dto.tabs.map { tab ->
                FeedRemoteConfig.Tab(tab.name, tab.filters.map { it.name to transform(it.requestData) })
            },
        )

    /**
     * The lists become arrays as they are. For example, revenueTypes ["cpc", "-cps"] gives
     * arrayOf("cpc", "-cps") with the exclusion kept, and null categories stay null.
     * rewardStatuses is not carried over.
     */
    private fun transform(dto: FeedRequestDataDto): FeedRequestData {
        val queryParams = dto.ad.queryParams
        // adnetworkCampaignTypes is always ZENVITEC_AD alone, whatever the server sends.
        return FeedRequestData(
            revenueTypes = queryParams.revenueTypes.toTypedArray(),
            categories = queryParams.categories?.toTypedArray(),
            cpsCategories = queryParams.cpsCategories?.toTypedArray(),
            shouldLoadArticle = dto.content.enabled,
            requestTarget = RequestTarget.map(dto.requestTarget),
            adnetworkCampaignTypes = arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
            forceRevenueTypes = dto.rewardedContent.forceRevenueTypes?.toTypedArray(),
        )
    }
}

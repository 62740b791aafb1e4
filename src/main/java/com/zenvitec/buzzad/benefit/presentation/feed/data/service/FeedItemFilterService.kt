package com.zenvitec.buzzad.benefit.presentation.feed.data.service

import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * Picks the cached items that a filter of the hub shows: ads of the requested revenue types (all
 * when none are given) or of a forced revenue type. Items that are not ads stay.
 */
internal class FeedItemFilterService {
    fun filter(
        items: List<FeedListItem>,
        revenueTypes: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueTypes: Array<String>?,
    ): List<FeedListItem> =
        items.filter { item ->
            if (item !is FeedListItem.NativeAdHolder) return@filter true
            val revenueType = item.nativeAd.revenueType
            when {
                forceRevenueTypes?.any { it.equals(revenueType, ignoreCase = true) } == true -> true
                revenueTypes.isNullOrEmpty() -> true
                else -> {
                    val (excluded, included) = revenueTypes.partition { it.startsWith("-") }
                    excluded.none { it.removePrefix("-").equals(revenueType, ignoreCase = true) } &&
                        (included.isEmpty() || included.any { it.equals(revenueType, ignoreCase = true) })
                }
            }
        }
}

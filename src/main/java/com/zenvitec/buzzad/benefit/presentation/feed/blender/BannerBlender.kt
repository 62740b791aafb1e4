/*
 * Inserts FeedDynamicBanner markers into a feed list. It returns the list unchanged when the
 * spacing is zero or the positions don't fit the list. Otherwise the first banner goes after item
 * bannerFirstPosition and each further banner goes after feedListItemCount more items.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.blender

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

internal class BannerBlender(private val benefitSettings: BenefitSettings) {

    operator fun invoke(
        adList: List<FeedListItem>,
        bannerFirstPosition: Int,
        feedListItemCount: Int
    ): List<FeedListItem> {
        // This guard also keeps the modulo below from dividing by zero.
        if (feedListItemCount == 0) return adList
        if (bannerFirstPosition < 0) return adList
        if (bannerFirstPosition > adList.size) return adList
        if (feedListItemCount > adList.size) return adList

        val bannerBlendedAdList = mutableListOf<FeedListItem>()
        var bannerCount = 0
        for (i in adList.indices) {
            bannerBlendedAdList.add(adList[i])
            // Example: 5 items, bannerFirstPosition 2 and feedListItemCount 2 give a0 a1 B a2 a3 B
            // a4. Positions 0 and 1 both put the first banner after a0.
            if (i < bannerFirstPosition - 1) continue
            if (bannerCount % feedListItemCount == 0) {
                bannerBlendedAdList.add(FeedListItem.FeedDynamicBanner)
            }
            bannerCount++
        }
        return bannerBlendedAdList
    }
}

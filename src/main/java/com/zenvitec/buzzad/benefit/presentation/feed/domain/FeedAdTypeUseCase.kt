/*
 * Lists the ad types the feed requests: NATIVE and HTML every time, then IMAGE only when
 * FeedConfig enables it, in that order, as a new list on each call.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

class FeedAdTypeUseCase {

    fun getFeedAdTypes(feedConfig: FeedConfig): List<AdType> {
        return mutableListOf<AdType>().apply {
            add(AdType.NATIVE)
            add(AdType.HTML)
            if (feedConfig.isImageTypeEnabled) add(AdType.IMAGE)
        }
    }
}

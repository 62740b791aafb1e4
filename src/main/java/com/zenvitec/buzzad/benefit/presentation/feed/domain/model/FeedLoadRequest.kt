package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType

/** One load of feed items: what to request and whether the cache is to be dropped first. */
class FeedLoadRequest internal constructor(
    val shouldRefresh: Boolean,
    val inputTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
    val autoPlay: Boolean,
    internal val requestTarget: RequestTarget,
    val campaignType: Array<AdnetworkCampaignType>,
    val forceRevenueType: Array<String>?,
)

package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

/**
 * The benefit hub's config as the config server sends it (FeedRemoteConfigDefaultDataSource holds
 * the built-in one): whether the hub is on, its wallet and history settings, and its tabs, each
 * with filters that say what to request.
 */
data class FeedRemoteConfig(
    val enabled: Boolean,
    val wallet: Map<String, Any>?,
    val history: Map<String, Any>?,
    val tabs: List<FeedTabConfig>,
)

data class FeedTabConfig(
    val name: String,
    val filters: List<FeedFilterConfig>,
)

data class FeedFilterConfig(
    val name: String,
    val requestData: FeedRequestData,
)

/** What a filter requests: which ads, whether contents too, which reward states, from which path. */
data class FeedRequestData(
    val ad: FeedRequestAdConfig,
    val content: FeedRequestContentConfig,
    val rewardedContent: FeedRequestRewardedContentConfig,
    val requestTarget: String,
)

data class FeedRequestAdConfig(
    val queryParams: FeedAdQueryParamsConfig,
)

/** Revenue types to ask for ("-cps" leaves a type out), and the categories to keep to (null for all). */
data class FeedAdQueryParamsConfig(
    val revenueTypes: List<String>,
    val categories: List<String>?,
    val cpsCategories: List<String>?,
)

data class FeedRequestContentConfig(
    val enabled: Boolean,
)

/** The reward states of ads to show, and the revenue types shown whatever their state. */
data class FeedRequestRewardedContentConfig(
    val rewardStatuses: List<Int>,
    val forceRevenueTypes: List<String>? = null,
)

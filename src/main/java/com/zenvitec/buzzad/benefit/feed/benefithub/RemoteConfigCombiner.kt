package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig

// Pairs the feed remote config with the opt-in pop flag
internal object RemoteConfigCombiner : Function2<FeedRemoteConfig, Boolean, List<Any>> {
    /**
     * The order is fixed: index 0 is the config and index 1 is the flag.
     */
    override fun invoke(feedRemoteConfig: FeedRemoteConfig, isOptInPopEnabled: Boolean): List<Any> {
        return listOf(feedRemoteConfig, isOptInPopEnabled)
    }
}

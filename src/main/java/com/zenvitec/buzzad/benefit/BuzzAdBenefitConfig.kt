/*
 * Builds the SDK's start config from a required app id and an optional default feed config, which
 * stays null unless setDefaultFeedConfig is called.
 */
package com.zenvitec.buzzad.benefit

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

/** The config that the app starts the SDK with (see com.zenvitec.sdk.ZenvitecSdk.initialize). */
class BuzzAdBenefitConfig private constructor(appId: String, feedConfig: FeedConfig?) :
    BuzzAdBenefitBaseConfig(appId, feedConfig) {

    class Builder(private val appId: String) {
        private var defaultFeedConfig: FeedConfig? = null

        /**
         * Returns the builder for chaining, and a later call replaces the earlier feed config.
         */
        fun setDefaultFeedConfig(feedConfig: FeedConfig): Builder {
            defaultFeedConfig = feedConfig
            return this
        }

        fun build(): BuzzAdBenefitConfig = BuzzAdBenefitConfig(appId, defaultFeedConfig)
    }
}

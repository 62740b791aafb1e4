/*
 * Public entry point for a feed unit, built through Builder from a FeedConfig (taken by default
 * from the global BuzzAdBenefitBase config) and a theme. Each construction calls reset on the
 * unit's item loader and registers the theme for that unit, both keyed by unitId, before creating
 * the FeedHandler that does the work. load and loadWithTotalReward reset the remote total,
 * preload, and forward callbacks. show and showDeeplink start the feed activity with different
 * entry points. The companion supplies a navigator and a process-wide default theme.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

class BuzzAdFeed private constructor(private val config: FeedConfig, theme: BuzzAdFeedTheme) {
    private val feedHandler: FeedHandler

    /**
     * Building a second BuzzAdFeed for the same unitId repeats the reset and theme set for that
     * unit.
     */
    init {
        FeedItemLoaderManager.reset(config.unitId)
        FeedThemeManager.set(config.unitId, theme)
        feedHandler = FeedHandler(config, true)
    }

    private fun resetTotalReward() {
        feedHandler.resetRemoteRetrieveTotalReward()
    }

    /**
     * Read from the handler on each access, not cached here.
     */
    val availableRewards: Int
        get() = feedHandler.localComputeTotalReward

    val availableTotalRewards: Int
        get() = feedHandler.remoteRetrieveTotalReward

    /**
     * True once the handler reports at least one ad; the same holds for articles below.
     */
    val isAdAvailable: Boolean
        get() = feedHandler.adsSize > 0

    val isArticleAvailable: Boolean
        get() = feedHandler.articlesSize > 0

    fun getBenefitHubFragment(): BenefitHubFragment {
        return BenefitHubFragment.getInstance(config, EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT))
    }

    /**
     * resetTotalReward runs before preload starts, so the reset always precedes the new request.
     */
    fun load(feedLoadListener: FeedLoadListener) {
        resetTotalReward()
        feedHandler.preload(object : FeedHandler.FeedPreloadListener {
            override fun onPreloaded() {
                feedLoadListener.onSuccess()
            }

            // The error may be null and is passed through unchanged.
            override fun onError(error: AdError?) {
                feedLoadListener.onError(error)
            }
        })
    }

    interface FeedLoadListener {
        fun onSuccess()

        fun onError(error: AdError?)
    }

    fun loadWithTotalReward(feedLoadWithTotalRewardListener: FeedLoadWithTotalRewardListener) {
        resetTotalReward()
        feedHandler.preloadWithTotalReward(object : FeedHandler.FeedPreloadWithTotalRewardListener {
            override fun onPreloaded(totalReward: Int) {
                feedLoadWithTotalRewardListener.onSuccess(totalReward)
            }

            override fun onError(error: AdError?) {
                feedLoadWithTotalRewardListener.onError(error)
            }
        })
    }

    interface FeedLoadWithTotalRewardListener {
        fun onSuccess(totalReward: Int)

        fun onError(error: AdError?)
    }

    /**
     * Show Benefit Hub
     *
     * @param context Context
     */
    fun show(context: Context) {
        feedHandler.startFeedActivity(context, EntryPoint(EntryPoint.Type.FEED))
    }

    /**
     * Open Benefit Hub via deeplink.
     *
     * @param context Context
     */
    internal fun showDeeplink(context: Context, deeplink: Uri?) {
        // deeplink may be null and is stored in the entry point as given.
        feedHandler.startFeedActivity(context, EntryPoint(EntryPoint.Type.DEEPLINK, deeplink = deeplink))
    }

    class Builder {
        private var feedConfig: FeedConfig?
        private var theme = defaultFeedTheme

        init {
            // The nullable cast lets a missing global feed config leave feedConfig null until
            // feedConfig() is called.
            feedConfig = BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig?
        }

        /**
         * checkNotNull throws IllegalStateException with the message below when feedConfig is
         * still null.
         */
        fun build(): BuzzAdFeed {
            return BuzzAdFeed(
                checkNotNull(
                    feedConfig,
                    { "FeedConfig not found. Add config via Builder.feedConfig(FeedConfig) or set Default Feed Config" }),
                theme
            )
        }

        fun feedConfig(feedConfig: FeedConfig): Builder {
            this.feedConfig = feedConfig
            return this
        }

        fun theme(buzzAdFeedTheme: BuzzAdFeedTheme): Builder {
            this.theme = buzzAdFeedTheme
            return this
        }
    }

    companion object {
        private var defaultTheme: BuzzAdFeedTheme? = null

        @JvmStatic
        fun createFeedNavigator(feedConfig: FeedConfig): BuzzAdNavigator {
            return object : BuzzAdNavigator() {
                public override val unitId: String
                    get() = feedConfig.unitId

                public override fun open(context: Context) {
                    FeedHandler(feedConfig, false).startFeedActivity(context, entryPoint)
                }
            }
        }

        @JvmStatic
        val defaultFeedTheme: BuzzAdFeedTheme
            get() {
                // With no theme set through setDefaultTheme, BuzzAdFeedTheme.default is returned.
                if (defaultTheme == null) return BuzzAdFeedTheme.default
                return defaultTheme!!
            }

        @JvmStatic
        fun setDefaultTheme(buzzAdFeedTheme: BuzzAdFeedTheme) {
            defaultTheme = buzzAdFeedTheme
        }
    }
}

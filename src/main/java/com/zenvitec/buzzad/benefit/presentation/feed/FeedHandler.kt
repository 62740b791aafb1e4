/*
 * The injecting constructor asks the registered FeedComponentProvider for the component of this
 * config, and that component fills the lateinit fields. preloadWithTotalReward runs the preloader,
 * stores its total, notifies the local total use case and then calls the listener on the main
 * thread. preload wraps it and drops the total. adsSize reads the loader's cache.
 * startFeedActivity passes the config and entry point to FeedActivity.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.dagger.base.Injection
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Preloads a feed unit's items and rewards, tells their counts and totals, and opens the benefit
 * hub ([FeedActivity]). A handler made with injectMembers false can only open the hub.
 */
internal class FeedHandler private constructor() {
    /**
     * feedConfig is set on every constructor path. Any other field read before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedConfig: FeedConfig
    lateinit var privacyPolicyManager: PrivacyPolicyManager
    lateinit var unitManager: UnitManager
    lateinit var appId: String
    lateinit var feedItemLoaderManager: FeedItemLoaderManager
    lateinit var localComputeTotalRewardUseCase: LocalComputeTotalRewardUseCase
    lateinit var remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase
    lateinit var preloaderUseCase: PreloaderUseCase
    lateinit var isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase

    /** The total of the last preload with total reward; 0 before one and after a reset. */
    var remoteRetrieveTotalReward: Int = 0
        /**
         * Only preloadWithTotalReward and resetRemoteRetrieveTotalReward change it.
         */
        private set

    /**
     * FeedHandler_Factory builds through this constructor. It sets four fields, and the rest stay
     * unset until members are injected.
     */
    constructor(
        feedConfig: FeedConfig,
        unitManager: UnitManager,
        appId: String,
        privacyPolicyManager: PrivacyPolicyManager,
    ) : this() {
        this.feedConfig = feedConfig
        this.unitManager = unitManager
        this.appId = appId
        this.privacyPolicyManager = privacyPolicyManager
    }

    constructor(feedConfig: FeedConfig, injectMembers: Boolean) : this() {
        this.feedConfig = feedConfig
        if (injectMembers) {
            // A missing entry throws IllegalStateException; an entry of another type fails the
            // cast with ClassCastException.
            val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
            // The component is chosen by this handler's config and fills its fields in place.
            provider.getFeedComponent(feedConfig).inject(this)
        }
    }

    fun resetRemoteRetrieveTotalReward() {
        remoteRetrieveTotalReward = 0
    }

    /**
     * Computed by the use case on every read; nothing is cached here.
     */
    val localComputeTotalReward: Int
        get() = localComputeTotalRewardUseCase()

    /**
     * The cache is loaded anew on each read. With three cached items of which two are
     * NativeAdHolder, it gives 2.
     */
    val adsSize: Int
        get() = loadCache().count { it is FeedListItem.NativeAdHolder }

    /** The feed's list holds no article items, so no article is counted. */
    val articlesSize: Int
        get() = 0

    private fun loadCache(): List<FeedListItem> = feedItemLoaderManager.getFeedListItemLoader(feedConfig).loadCache()

    /**
     * The total is dropped for this listener, but remoteRetrieveTotalReward is still updated.
     */
    fun preload(listener: FeedPreloadListener) {
        preloadWithTotalReward(object : FeedPreloadWithTotalRewardListener {
            override fun onPreloaded(totalReward: Int) {
                listener.onPreloaded()
            }

            override fun onError(error: AdError?) {
                listener.onError(error)
            }
        })
    }

    fun preloadWithTotalReward(listener: FeedPreloadWithTotalRewardListener) {
        // The check comes before any request. The error reaches the listener at once on the
        // caller's thread, and the stored total stays as it was.
        if (isRestrictedByFamiliesPolicyUseCase()) {
            listener.onError(AdError(AdError.AdErrorType.GOOGLE_AGE_POLICY))
            return
        }
        preloaderUseCase.preloadWithTotalReward()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ totalReward ->
                remoteRetrieveTotalReward = totalReward
                // The total is stored and the local use case notified before the listener runs, so
                // the listener already reads the new remoteRetrieveTotalReward.
                localComputeTotalRewardUseCase.notifyDataChanged()
                listener.onPreloaded(totalReward)
            }, { error ->
                listener.onError(error as? AdError ?: AdError(error))
            })
    }

    fun startFeedActivity(context: Context, entryPoint: EntryPoint) {
        val intent = Intent(context, FeedActivity::class.java)
            .putExtra(FeedActivity.EXTRA_FEED_CONFIG, feedConfig)
            .putExtra(FeedActivity.EXTRA_ENTRY_POINT, entryPoint)
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application context.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Called on the main thread, except for the age-policy error, which arrives on the caller's
     * thread.
     */
    interface FeedPreloadListener {
        fun onPreloaded()

        fun onError(error: AdError?)
    }

    interface FeedPreloadWithTotalRewardListener {
        fun onPreloaded(totalReward: Int)

        fun onError(error: AdError?)
    }
}

/*
 * Builds the SDK's shared objects once, in declaration order, from the started base's core and
 * config, and hands them out through four component interfaces. Every feed component, the native
 * component and the article use case share one preference store, one unit manager, the same
 * privacy policy use cases and the base's auth manager. Feed components are made on the first
 * request for a unit and then kept. Native overlay services and article loaders instead get their
 * fields set by inject, which must run before they load anything.
 */
package com.zenvitec.buzzad.benefit.di

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.data.repository.PriorityContentRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader
import com.zenvitec.buzzad.benefit.core.article.data.repository.ArticleRepositoryImpl
import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.article.domain.usecase.FetchArticleUseCase
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.presentation.di.ArticleComponentProvider
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.core.network.BenefitServer
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.di.DaggerFeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.presentation.feed.game.NoFeedGame
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventManager
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.lib.BuzzLog

/**
 * The started SDK's shared objects, and one feed component per feed unit made from them (and
 * the native ads' component).
 * BuzzAdBenefitBase.init registers it in Injection under "BuzzAdBenefit".
 */
internal class BuzzAdBenefitProvider(private val base: BuzzAdBenefitBase) : FeedComponentProvider, NativeComponentProvider, ArticleComponentProvider, BenefitBaseComponent {
    /**
     * Read from base during construction, so base.core and base.config must already be set when
     * this provider is built.
     */
    private val context = base.core.applicationContext
    private val appId = base.config.appId
    /**
     * One preferences file per app id, shared by the privacy policy data source, every feed
     * component and the native overlay service; for example, app id 123 stores under
     * "buzzad.benefit.123".
     */
    private val dataStore = PreferenceStore(context, "buzzad.benefit.$appId")
    /**
     * One manager for all feeds, so each unit's benefit settings object is created once and then
     * shared.
     */
    private val unitManager = UnitManager()
    /**
     * Both privacy use cases below wrap this one repository instance.
     */
    private val privacyPolicyRepository =
        PrivacyPolicyRepositoryImpl(PrivacyPolicyLocalDataSource(dataStore), BuzzAdBenefitRemoteConfigService())
    val privacyPolicyGrantUseCase = PrivacyPolicyGrantUseCase(privacyPolicyRepository, PrivacyPolicyEventManager())
    val privacyPolicyUiUseCase = PrivacyPolicyUiUseCase(privacyPolicyRepository)
    /**
     * These use cases, like the feed game, are built once and passed to every feed component.
     */
    private val baseRewardUseCase = BaseRewardUseCase(BenefitServer.baseRewards)
    private val getExternalProfileUseCase = GetExternalProfileUseCase(BenefitServer.externalProfiles)
    private val feedGame = NoFeedGame()

    /** The pop, which the button would open, is not part of this SDK build. */
    private val optInAndShowCommand = OptInAndShowCommand { _, feedUnitId ->
        BuzzLog.w(TAG, "The pop is not integrated; nothing to show for $feedUnitId")
    }

    /**
     * Feed components by unit id; only read and written inside the synchronized getFeedComponent.
     */
    private val feedComponents = mutableMapOf<String, FeedComponent>()

    /**
     * Returns a new manager on each call, but any two managers wrap the same use case objects.
     */
    override fun privacyPolicyManager(): PrivacyPolicyManager = PrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase)

    /**
     * Runs after every property declared above it and before those below, so
     * privacyPolicyUiUseCase already exists here; the remote config status is set up when the
     * provider is constructed.
     */
    init {
        privacyPolicyUiUseCase.initPrivacyPolicyRemoteConfigStatus()
    }

    /**
     * Keyed by unit id only: a later call with a different FeedConfig for a cached unit returns
     * the first component and ignores the new config. The lock keeps two threads from building two
     * components for one unit.
     */
    @Synchronized
    override fun getFeedComponent(feedConfig: FeedConfig): FeedComponent =
        feedComponents.getOrPut(feedConfig.unitId) {
            DaggerFeedComponent.factory().create(
                context,
                appId,
                feedConfig.unitId,
                feedConfig,
                base.config,
                privacyPolicyGrantUseCase,
                privacyPolicyUiUseCase,
                BenefitServer.retrofit,
                unitManager,
                optInAndShowCommand,
                base.core.authManager,
                base.core.authManager.isRestrictedByFamiliesPolicyUseCase,
                baseRewardUseCase,
                getExternalProfileUseCase,
                feedGame,
                dataStore,
            )
        }

    /** A unit other than the default feed's gets a feed config of its own with the defaults. */
    override fun getFeedComponent(unitId: String): FeedComponent {
        // For example, with default feed unit "A", asking for "A" uses the registered config and
        // asking for "B" builds FeedConfig.Builder("B") defaults. Either result is cached under
        // its unit id, so a later call with a custom config for "B" still gets the default-built
        // component.
        val defaultConfig = base.config.feedConfig as FeedConfig?
        return getFeedComponent(
            if (defaultConfig?.unitId == unitId) defaultConfig else FeedConfig.Builder(unitId).build()
        )
    }

    /**
     * Built after the init block, over the same Retrofit instance that the feed components
     * receive.
     */
    private val requestPriorityContentUseCase = RequestPriorityContentUseCase(
        PriorityContentRepositoryImpl(
            PriorityContentDataSourceRetrofit(BenefitServer.retrofit.create(PriorityContentApi::class.java))
        )
    )

    /**
     * One object for all units, so every native overlay service receives the same use case and
     * preference store.
     */
    private val nativeComponent = object : NativeComponent {
        override fun inject(nativeOverlayService: NativeOverlayService) {
            nativeOverlayService.requestPriorityContentUseCase = requestPriorityContentUseCase
            nativeOverlayService.dataStore = dataStore
        }
    }

    /**
     * The unitId is not used; every unit gets the shared native component.
     */
    override fun getNativeComponent(unitId: String): NativeComponent = nativeComponent

    /**
     * A single article use case, shared by every article loader this provider injects.
     */
    private val fetchArticleUseCase = FetchArticleUseCase(
        ArticleRepositoryImpl(ArticleRemoteDataSourceRetrofit(context, appId, BenefitServer.retrofit))
    )

    /**
     * Sets the loader's three lateinit fields; ArticlesLoader.load reads all of them, so calling
     * load before inject throws UninitializedPropertyAccessException.
     */
    override fun inject(articlesLoader: ArticlesLoader) {
        // The auth manager serves as the session repository, so loaders read the profile that the
        // core's userProfile setter last stored.
        articlesLoader.buzzAdSessionRepository = base.core.authManager
        articlesLoader.fetchArticleUseCase = fetchArticleUseCase
        articlesLoader.isRestrictedByFamiliesPolicyUseCase = base.core.authManager.isRestrictedByFamiliesPolicyUseCase
    }

    companion object {
        /**
         * Log tag for the warning that the opt-in command writes.
         */
        private const val TAG = "BuzzAdBenefitProvider"
    }
}

/*
 * Creates BenefitHubFragmentViewModel for the benefit hub screen. The feed config, entry point and
 * three coroutine dispatchers come in through the constructor, and every other collaborator is
 * field-injected. That injection happens inside create: it looks up the provider registered under
 * "BuzzAdBenefit" in Injection.providerMap, gets a feed component for this factory's feedConfig,
 * and injects this factory's fields. Only then does it pass everything to the view model's
 * constructor. Because create does the injection itself, callers do not need to inject the factory
 * before handing it to a ViewModelProvider.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBannerUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.dagger.base.Injection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.Retrofit

/**
 * The three dispatchers are stored as given and forwarded unchanged to the view model, so tests
 * can supply their own dispatchers here.
 */
class BenefitHubFragmentViewModelFactory(
    private val feedConfig: FeedConfig,
    private val entryPoint: EntryPoint,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    /**
     * Its applicationContext is cast to Application for the view model, so a context whose
     * applicationContext is not an Application makes create fail with a ClassCastException.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var feedBannerConfigRepository: FeedBannerConfigRepository

    @Inject
    internal lateinit var isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase

    @Inject
    lateinit var optInPopUseCase: OptInPopUseCase

    @Inject
    lateinit var adIdChangeTrackService: AdIdChangeTrackService

    /**
     * Unlike the lateinit fields, this one is nullable and defaults to null. Reading it before
     * injection gives null instead of throwing, and whatever value it holds, null included, is
     * passed as is to the view model.
     */
    @set:Inject
    var getExternalProfileUseCase: GetExternalProfileUseCase? = null

    @Inject
    internal lateinit var feedItemLoaderManager: FeedItemLoaderManager

    @Inject
    lateinit var remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase

    @Inject
    lateinit var baseRewardUseCase: BaseRewardUseCase

    @Inject
    lateinit var privacyPolicyManager: PrivacyPolicyManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var luckyBoxService: LuckyBoxService

    @Inject
    lateinit var buzzRoulette: SdkFeedGame

    @Inject
    lateinit var feedRemoteConfigService: FeedRemoteConfigService

    @Inject
    internal lateinit var getMissionPackEntryUseCase: GetMissionPackEntryUseCase

    @Inject
    internal lateinit var getMissionPackEnabledUseCase: GetMissionPackEnabledUseCase

    @Inject
    internal lateinit var getHasVisitedBenefitHubInThisMissionPackPeriodUseCase: GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase

    @Inject
    internal lateinit var setHasVisitedBenefitHubInThisMissionPackPeriodUseCase: SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var buzzAdBenefitBaseConfig: BuzzAdBenefitBaseConfig

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The elvis only covers a missing or null entry, which becomes the IllegalStateException.
        // An entry of another type fails earlier, in the cast, with a ClassCastException.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider? ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // The component is requested for the same feedConfig that is later handed to the view
        // model.
        val feedComponent = feedComponentProvider.getFeedComponent(feedConfig)
        // This must run before the when block, because the constructor call below reads every
        // lateinit field, and reading one that was never set throws
        // UninitializedPropertyAccessException. It runs again on every create call, so a reused
        // factory reassigns all its fields each time.
        feedComponent.inject(this)
        // The provider lookup and injection happen before the class is checked. A request for an
        // unsupported class therefore still needs the provider to be registered, and it ends in
        // the message-less IllegalArgumentException of the else branch.
        return when {
            // isAssignableFrom is true when modelClass is BenefitHubFragmentViewModel or one of
            // its supertypes. For example, ViewModel::class.java also takes this branch and
            // receives a BenefitHubFragmentViewModel.
            modelClass.isAssignableFrom(BenefitHubFragmentViewModel::class.java) -> {
                // BenefitHubProfileBannerUseCase is built fresh for each view model instead of
                // being injected. The context's applicationContext is passed twice, once cast as
                // the Application and once as a plain Context. The cast to T is unchecked.
                BenefitHubFragmentViewModel(
                    application = context.applicationContext as Application,
                    feedConfig = feedConfig,
                    entryPoint = entryPoint,
                    mainDispatcher = mainDispatcher,
                    ioDispatcher = ioDispatcher,
                    defaultDispatcher = defaultDispatcher,
                    profileBannerUseCase = BenefitHubProfileBannerUseCase(),
                    feedRemoteConfigService = feedRemoteConfigService,
                    luckyBoxService = luckyBoxService,
                    baseRewardUseCase = baseRewardUseCase,
                    privacyPolicyManager = privacyPolicyManager,
                    authManager = authManager,
                    feedItemLoaderManager = feedItemLoaderManager,
                    optInPopUseCase = optInPopUseCase,
                    buzzRoulette = buzzRoulette,
                    getExternalProfileUseCase = getExternalProfileUseCase,
                    feedBannerConfigRepository = feedBannerConfigRepository,
                    remoteRetrieveTotalRewardUseCase = remoteRetrieveTotalRewardUseCase,
                    isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase,
                    adIdChangeTrackService = adIdChangeTrackService,
                    getMissionPackEnabledUseCase = getMissionPackEnabledUseCase,
                    getMissionPackEntryUseCase = getMissionPackEntryUseCase,
                    getHasVisitedBenefitHubInThisMissionPackPeriodUseCase = getHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
                    setHasVisitedBenefitHubInThisMissionPackPeriodUseCase = setHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
                    retrofit = retrofit,
                    applicationContext = context.applicationContext,
                    buzzAdBenefitBaseConfig = buzzAdBenefitBaseConfig
                ) as T
            }

            else -> throw IllegalArgumentException()
        }
    }
}

/*
 * Declares a Dagger subcomponent that builds the feed's object graph from FeedModule and from
 * instances the caller hands over at creation time. A caller gets the Factory, passes context, app
 * and unit ids, configs, use cases, a Retrofit client and storage to create, and then uses the
 * result in one of two ways. It can ask for a FeedHandler directly, or it can pass existing
 * Android objects and view-model factories to the inject methods so their fields get filled.
 * Bindings marked with BuzzAdBenefitScope, such as the FeedItemLoaderManager in FeedModule, are
 * built once per component instance and shared by everything that instance injects.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di

import android.content.Context

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModelFactory
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxHorizontalFeedFragmentViewModelFactory
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionView
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.dagger.base.qualifier.UnitId

import dagger.BindsInstance
import dagger.Subcomponent

import retrofit2.Retrofit

@BuzzAdBenefitScope
@Subcomponent(modules = [FeedModule::class])
internal interface FeedComponent {
    /**
     * Members-injection methods fill the injectable fields of objects built outside Dagger. Each
     * concrete type needs its own method because Dagger injects the members of the declared
     * parameter type, not those of a runtime subclass.
     */
    fun inject(feedHandler: FeedHandler)
    fun inject(feedPromotionView: FeedPromotionView)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(missionPackActivity: MissionPackActivity)
    fun inject(luckyBoxActivity: LuckyBoxActivity)
    fun inject(luckyBoxHorizontalFeedFragmentViewModelFactory: LuckyBoxHorizontalFeedFragmentViewModelFactory)
    fun inject(benefitHubFragmentViewModelFactory: BenefitHubFragmentViewModelFactory)

    /**
     * Provision method: returns a FeedHandler taken from the graph, unlike inject(feedHandler),
     * which only fills fields on an instance built elsewhere.
     */
    fun feedHandler(): FeedHandler

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance @AppId appId: String,
            @BindsInstance @UnitId unitId: String,
            @BindsInstance feedConfig: FeedConfig,
            @BindsInstance buzzAdBenefitConfig: BuzzAdBenefitBaseConfig,
            @BindsInstance privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            @BindsInstance privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
            @BindsInstance retrofit: Retrofit,
            @BindsInstance unitManager: UnitManager,
            @BindsInstance optInAndShowCommand: OptInAndShowCommand,
            @BindsInstance authManager: AuthManager,
            @BindsInstance isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
            @BindsInstance baseRewardUseCase: BaseRewardUseCase,
            @BindsInstance getExternalProfileUseCase: GetExternalProfileUseCase,
            @BindsInstance buzzRoulette: SdkFeedGame,
            @BindsInstance dataStore: DataStore,
        ): FeedComponent
    }
}

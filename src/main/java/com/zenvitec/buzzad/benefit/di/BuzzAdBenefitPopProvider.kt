/*
 * Builds PopComponent instances from the shared BuzzAdBenefit component. Each overload first
 * checks that the pop module is integrated, then settles on a PopConfig, its feed config and a
 * unit ID. It asks the provider for a feed component built from that feed config. It then passes
 * base-component values, the configs and that feed component's handler into DaggerPopComponent's
 * factory. The overloads differ only in where PopConfig and the unit ID come from.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.interactor.PopInteractor
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.di.DaggerPopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider

class BuzzAdBenefitPopProvider(private val buzzAdBenefitProvider: BuzzAdBenefitProvider) :
    PopComponentProvider {

    /**
     * Throws IllegalStateException when pop is not integrated or when no PopConfig is registered
     * for unitId. The caller's unitId is passed on as given, not read from the feed config.
     */
    override fun getPopComponent(context: Context, unitId: String): PopComponent {
        if (!PopInteractor.isPopIntegrated()) {
            throw IllegalStateException("Needed to integrate pop module")
        }

        val buzzAdBenefitComponent = buzzAdBenefitProvider.buzzAdBenefitComponent
        val buzzAdBenefitConfig = buzzAdBenefitComponent.buzzAdBenefitConfig
        val popConfig = buzzAdBenefitConfig.getUnitConfig(unitId, PopConfig::class.java)
            ?: throw IllegalStateException("Pop config must be set")
        val feedConfig = popConfig.feedConfig
        val feedComponent = buzzAdBenefitProvider.getFeedComponent(feedConfig)
        // The arguments are positional and must follow the factory's create parameter order. A new
        // component is built on every call, and nothing is cached here.
        return DaggerPopComponent.factory()
            .create(
                context,
                unitId,
                buzzAdBenefitComponent.appId,
                buzzAdBenefitComponent.authManager,
                buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                popConfig,
                buzzAdBenefitConfig,
                buzzAdBenefitComponent.privacyPolicyGrantUseCase,
                buzzAdBenefitComponent.privacyPolicyUiUseCase,
                feedConfig,
                feedComponent.feedHandler(),
                buzzAdBenefitComponent.retrofit,
                buzzAdBenefitComponent.buzzRoulette,
            )
    }

    /**
     * PopConfig is taken as given, and the unit ID is read from its feed config. For example, a
     * feed config whose unitId is "u1" builds a component for "u1", whatever unit it was
     * registered under.
     */
    override fun getPopComponent(context: Context, popConfig: PopConfig): PopComponent {
        if (!PopInteractor.isPopIntegrated()) {
            throw IllegalStateException("Needed to integrate pop module")
        }

        val buzzAdBenefitComponent = buzzAdBenefitProvider.buzzAdBenefitComponent
        val buzzAdBenefitConfig = buzzAdBenefitComponent.buzzAdBenefitConfig
        val feedConfig = popConfig.feedConfig
        val unitId = feedConfig.unitId
        val feedComponent = buzzAdBenefitProvider.getFeedComponent(feedConfig)
        return DaggerPopComponent.factory()
            .create(
                context,
                unitId,
                buzzAdBenefitComponent.appId,
                buzzAdBenefitComponent.authManager,
                buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                popConfig,
                buzzAdBenefitConfig,
                buzzAdBenefitComponent.privacyPolicyGrantUseCase,
                buzzAdBenefitComponent.privacyPolicyUiUseCase,
                feedConfig,
                feedComponent.feedHandler(),
                buzzAdBenefitComponent.retrofit,
                buzzAdBenefitComponent.buzzRoulette,
            )
    }
}

package com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner

/**
 * Represents the UI state of the Buzz Banner in Benefit Hub.
 *
 * This sealed class defines all possible Buzz Banner view states that UI components can observe and react to.
 */
sealed class BenefitHubBuzzBannerViewState {
    /**
     * Initial state, which the helper ignores.
     */
    object Idle : BenefitHubBuzzBannerViewState()

    /**
     * The helper passes placementId to setBuzzBannerConfig. Equality compares placementId.
     */
    data class Initialize(var placementId: String) : BenefitHubBuzzBannerViewState()

    object Show : BenefitHubBuzzBannerViewState()

    object Hide : BenefitHubBuzzBannerViewState()
}

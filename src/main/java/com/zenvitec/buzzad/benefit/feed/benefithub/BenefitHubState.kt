/*
 * Models every state the benefit hub screen can be in: states for the profile, families policy,
 * config and privacy policy checks, for the first and later list loads, for the ad ID and base
 * reward checks, for popups and lucky box pages, and for errors. Most states are singletons or
 * carry only the data needed to draw them. Only Created, Idle and CampaignError pass a previous
 * state on to beforeState; every other state leaves it null. The three lucky box states carry the
 * state to go back to once their page is done.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.ScrollTo
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager

/**
 * The states of the benefit hub, posted by BenefitHubFragmentViewModel and drawn by
 * BenefitHubFragment. beforeState is the state a popup or error replaced, so that its popup can be
 * dismissed; returnState is the state to go back to after the lucky box pages.
 */
sealed class BenefitHubState(val beforeState: BenefitHubState? = null) {
    /**
     * Created and Idle keep whatever state they follow as beforeState; passing null leaves nothing
     * to dismiss.
     */
    class Created(prevState: BenefitHubState?) : BenefitHubState(prevState)

    class Idle(prevState: BenefitHubState?) : BenefitHubState(prevState)

    object ProfileIsSet : BenefitHubState()

    object ProfileNotSetError : BenefitHubState()

    object UnrestrictedByFamiliesPolicy : BenefitHubState()

    object RestrictedByFamiliesPolicyError : BenefitHubState()

    class ConfigsLoaded(val feedRemoteConfig: FeedRemoteConfig) : BenefitHubState()

    object PrivacyPolicyGranted : BenefitHubState()

    class PrivacyPolicyNotGrantedError(val privacyPolicyManager: PrivacyPolicyManager) : BenefitHubState()

    class PrivacyPolicyRevokedError(val privacyPolicyManager: PrivacyPolicyManager) : BenefitHubState()

    object InitialListLoading : BenefitHubState()

    class InitialListLoaded(val itemList: List<FeedListItem>) : BenefitHubState()

    object ListLoading : BenefitHubState()

    /**
     * The items and the scroll target arrive together in one state.
     */
    class ListLoaded(val itemList: List<FeedListItem>, val scrollTo: ScrollTo) : BenefitHubState()

    object CheckAdIdChanged : BenefitHubState()

    object ShowAdIdChangedDialog : BenefitHubState()

    object CheckBaseReward : BenefitHubState()

    class ShowBaseRewardPopup(val rewardText: String) : BenefitHubState() {
        /**
         * Not a separate value: reading baseReward returns the same string as rewardText.
         */
        val baseReward: String
            get() = rewardText
    }

    object ShowProfileBottomSheet : BenefitHubState()

    class ShowPopActivationModalDialog(val optInPopUseCase: OptInPopUseCase) : BenefitHubState()

    /**
     * luckyBoxUnit may be null, while returnState is always required.
     */
    class ShowLuckyBoxDetailPage(val returnState: BenefitHubState, val luckyBoxUnit: LuckyBoxUnit?) : BenefitHubState()

    class CheckLuckyBoxInterstitial(val returnState: BenefitHubState) : BenefitHubState()

    class ShowLuckyBoxInterstitial(val returnState: BenefitHubState) : BenefitHubState()

    /**
     * prevState defaults to null, so a campaign error raised without one has no popup to dismiss.
     */
    class CampaignError(val adError: AdError, prevState: BenefitHubState? = null) : BenefitHubState(prevState)

    /**
     * Unlike CampaignError, network and server errors keep no beforeState.
     */
    class NetworkError(val adError: AdError) : BenefitHubState()

    class ServerError(val adError: AdError) : BenefitHubState()

    /**
     * Carries a plain message rather than an AdError.
     */
    class UnknownError(val message: String) : BenefitHubState()

    object Finish : BenefitHubState()
}

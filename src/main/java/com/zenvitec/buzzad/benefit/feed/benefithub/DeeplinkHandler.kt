/*
 * Runs when the hub reaches the Idle state: it clears loading overlays and the previous popup,
 * resolves the entry point's deeplink, then shows the mission pack tooltip.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.feed.benefithub.deeplink.BenefitHubDeeplinkParser

internal class DeeplinkHandler(
    private val fragment: BenefitHubFragment,
    private val state: BenefitHubState,
) {
    suspend operator fun invoke() {
        fragment.hideClickGuardAndLoading()
        fragment.updateScrollInducerButtonVisibility()
        // The cast requires state to be BenefitHubState.Idle; any other state throws.
        fragment.dismissPreviousPopup((state as BenefitHubState.Idle).beforeState)
        //딥링크 처리
        val deeplinkType = BenefitHubDeeplinkParser.parseDeeplink(fragment.entryPoint.deeplink)
        // The filter deeplink path runs only when handleDeeplinkSuspend returns false.
        if (!fragment.handleDeeplinkSuspend(deeplinkType)) {
            fragment.handleFilterDeeplink(deeplinkType)
        }

        fragment.showMissionPackTooltip()
    }
}

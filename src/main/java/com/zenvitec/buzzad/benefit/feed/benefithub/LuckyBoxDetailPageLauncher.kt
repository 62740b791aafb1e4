/*
 * Opens the lucky box detail activity for a ShowLuckyBoxDetailPage state, then tells the view
 * model which state to return to.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity

internal class LuckyBoxDetailPageLauncher(
    private val fragment: BenefitHubFragment,
    private val state: BenefitHubState,
) {
    operator fun invoke() {
        LuckyBoxActivity.startActivity(
            fragment.requireContext(),
            (state as BenefitHubState.ShowLuckyBoxDetailPage).luckyBoxUnit,
            fragment.feedConfig,
            fragment.entryPoint,
        )
        // Called after startActivity, handing over returnState so the view model can move on.
        fragment.viewModel.onLuckyBoxDetailPageShowed((state as BenefitHubState.ShowLuckyBoxDetailPage).returnState)
    }
}

/*
 * An action that shows the consecutive-reward dialog for the given state and then removes the dim
 * overlay; the state must be ShowConsecutiveReward, or the cast throws.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

internal class ConsecutiveRewardDismissAction(
    private val activity: LuckyBoxActivity,
    private val state: LuckyBoxActivityViewModel.ViewState
) : () -> Unit {
    override fun invoke() {
        activity.showConsecutiveRewardDialog(
            (state as LuckyBoxActivityViewModel.ViewState.ShowConsecutiveReward).luckyBoxDetail
        )
        activity.binding.root.removeView(activity.dimOverlayView)
    }
}

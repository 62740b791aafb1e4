/*
 * Handles a failed base reward step: it logs the reward and the error at debug level, then posts
 * Idle wrapping the view model's current state value.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.lib.BuzzLog

internal class BaseRewardErrorHandler(
    private val reward: BaseReward,
    private val model: BenefitHubFragmentViewModel,
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        BuzzLog.d(
            "BenefitHubFragmentViewModel",
            "Failed to handle base reward: $reward",
            t,
        )
        model.postState(BenefitHubState.Idle(model.state.value))
    }
}

/*
 * Reports a failed FeedBottomBannerPlacementId load via BuzzLog.e with the throwable attached,
 * without rethrowing it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object PlacementIdErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        BuzzLog.e("BenefitHubFragmentViewModel", "Failed to load FeedBottomBannerPlacementId", error)
    }
}

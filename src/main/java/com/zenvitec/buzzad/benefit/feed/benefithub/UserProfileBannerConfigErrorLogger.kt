/*
 * Reports a failed BuzzBenefitUserProfileBannerEnabled remote config load through BuzzLog.e with
 * the throwable, and does not rethrow it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object UserProfileBannerConfigErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        BuzzLog.e(
            "BenefitHubFragmentViewModel",
            "Failed to load remote config: BuzzBenefitUserProfileBannerEnabled",
            error
        )
    }
}

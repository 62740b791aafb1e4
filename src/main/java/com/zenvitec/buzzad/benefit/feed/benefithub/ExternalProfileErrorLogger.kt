/*
 * Handles a failed external profile lookup by passing its text to BuzzLog.d; the error is not
 * rethrown.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object ExternalProfileErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        BuzzLog.d(
            "BenefitHubFragmentViewModel",
            "Fail to get externalProfile: $error"
        )
    }
}

/*
 * Handles a tryAutoLoading failure by passing its text to BuzzLog.d, then returns without
 * rethrowing.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object AutoLoadingErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        BuzzLog.d("BenefitHubFragmentViewModel", "tryAutoLoading error: $error")
    }
}

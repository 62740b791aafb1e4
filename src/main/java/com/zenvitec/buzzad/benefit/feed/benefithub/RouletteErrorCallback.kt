/*
 * Ends a suspended roulette availability check on error by logging the message and resuming with
 * false, so the failure never propagates as an exception.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RouletteErrorCallback(
    private val continuation: Continuation<Boolean>,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        BuzzLog.d(
            "BenefitHubFragmentViewModel",
            "checkRouletteAvailability fail with error = ${error.message}",
        )
        continuation.resume(false)
    }
}

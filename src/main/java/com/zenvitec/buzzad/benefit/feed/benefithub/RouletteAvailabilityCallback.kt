/*
 * Resumes a suspended roulette availability check with true only when the check succeeded,
 * buzzRoulette reports available, and canAllocateAdFromBase() holds; otherwise it resumes with
 * false.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RouletteAvailabilityCallback(
    private val model: BenefitHubFragmentViewModel,
    private val continuation: Continuation<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        BuzzLog.d(
            "BenefitHubFragmentViewModel",
            "checkRouletteAvailability success: $success isAvailable: ${model.buzzRoulette.isAvailable} isCanAllocateAd: ${model.canAllocateAdFromBase()}",
        )
        // The three conditions are read at call time; a continuation may be resumed only once, so
        // each instance must be invoked at most once.
        if (success && model.buzzRoulette.isAvailable && model.canAllocateAdFromBase()) {
            BuzzLog.d("BenefitHubFragmentViewModel", "checkRouletteAvailability success")
            continuation.resume(true)
        } else {
            BuzzLog.d("BenefitHubFragmentViewModel", "checkRouletteAvailability fail")
            continuation.resume(false)
        }
    }
}

/*
 * Logs a remote config load failure at error level with the throwable attached; it changes no
 * state.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal class RemoteConfigErrorLogger: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        BuzzLog.e(
            "BenefitHubFragmentViewModel",
            "Failed to load remote config: BuzzBenefitPopActivationModalEnabled",
            t,
        )
    }
}

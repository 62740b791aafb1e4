/*
 * Logs any throwable at error level with a fixed tag and message.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog

internal object ThrowableLogger : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        BuzzLog.e("BenefitHubFragment", "getBuzzBenefitHeaderEnabled error", e)
    }
}

/*
 * Error handler for a Sentry send: it logs the reported throwable's message together with the
 * transport error's message, then runs onComplete so crash forwarding still happens.
 */
package com.zenvitec.booster.internal.library.sentrylight

import com.zenvitec.lib.BuzzLog

internal class SentryStoreFailureCallback(
    private val throwable: Throwable,
    private val onComplete: () -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        BuzzLog.e(
            "SentryLight",
            "store failure: ${throwable.message}" + ",\n Caused by: ${e.message}"
        )
        onComplete.invoke()
    }

}

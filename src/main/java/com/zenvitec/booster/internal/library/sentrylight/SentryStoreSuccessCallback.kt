/*
 * Success handler for a Sentry send: it logs the id from the store response, then runs onComplete,
 * which for crashes forwards to the previous handler.
 */
package com.zenvitec.booster.internal.library.sentrylight

import com.zenvitec.lib.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryStoreResponse

internal class SentryStoreSuccessCallback(private val onComplete: () -> Unit) :
    Function1<SentryStoreResponse, Unit> {
    override fun invoke(sentryStoreResponse: SentryStoreResponse) {
        BuzzLog.d("SentryLight", "store succeed: ${sentryStoreResponse.id}")
        onComplete.invoke()
    }

}

/*
 * Shared no-op completion callback, used when the caller needs no notification.
 */
package com.zenvitec.booster.internal.library.sentrylight

internal class SentryEmptyCallback : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val instance = SentryEmptyCallback()
    }

}

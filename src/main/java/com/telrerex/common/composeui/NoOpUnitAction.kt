package com.telrerex.common.composeui

/**
 * Singleton no-argument function whose invocation does nothing at all.
 */
internal object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {}
}

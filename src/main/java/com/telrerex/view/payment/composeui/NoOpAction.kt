/*
 * Singleton function object whose invocation does nothing and returns Unit.
 */
package com.telrerex.view.payment.composeui

internal object NoOpAction : () -> Unit {
    public override operator fun invoke() {
        return Unit
    }
}

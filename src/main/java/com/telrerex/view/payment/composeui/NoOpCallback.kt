/*
 * Singleton zero-argument function that does nothing when called and simply returns Unit.
 */
package com.telrerex.view.payment.composeui

internal object NoOpCallback : () -> Unit {
    public override operator fun invoke() {
        return Unit
    }
}

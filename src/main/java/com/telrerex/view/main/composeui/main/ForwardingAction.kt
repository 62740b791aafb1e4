/*
 * Wraps a no-argument function and calls it unchanged on every invoke.
 */
package com.telrerex.view.main.composeui.main

class ForwardingAction(private val action: kotlin.Function0<Unit>) : kotlin.Function0<Unit> {
    override operator fun invoke() = action()
}

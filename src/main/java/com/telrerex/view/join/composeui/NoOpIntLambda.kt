/*
 * Shared `(Int) -> Unit` callback; calling it has no effect.
 */
package com.telrerex.view.join.composeui

internal object NoOpIntLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}

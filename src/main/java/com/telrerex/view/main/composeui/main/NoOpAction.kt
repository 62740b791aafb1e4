/*
 * A shared function object whose invoke does nothing and returns Unit.
 */
package com.telrerex.view.main.composeui.main

object NoOpAction: kotlin.Function0<Unit> {
    override operator fun invoke() = Unit
}

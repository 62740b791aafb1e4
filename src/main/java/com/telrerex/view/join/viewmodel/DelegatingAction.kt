/*
 * Wraps another no-argument action and runs it on each invocation, adding no behavior of its own.
 */
package com.telrerex.view.join.viewmodel

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class DelegatingAction(
    private val action: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}

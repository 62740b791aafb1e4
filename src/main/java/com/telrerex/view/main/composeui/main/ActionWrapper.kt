/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package com.telrerex.view.main.composeui.main

internal class ActionWrapper(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        action()
    }
}

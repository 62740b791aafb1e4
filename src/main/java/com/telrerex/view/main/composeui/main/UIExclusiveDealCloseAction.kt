/*
 * Callback wrapper that runs the supplied action each time it is invoked.
 */
package com.telrerex.view.main.composeui.main

internal class UIExclusiveDealCloseAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}

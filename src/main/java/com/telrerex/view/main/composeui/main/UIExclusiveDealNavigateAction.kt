/*
 * Callback wrapper that runs the supplied navigation action each time it is invoked.
 */
package com.telrerex.view.main.composeui.main

internal class UIExclusiveDealNavigateAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}

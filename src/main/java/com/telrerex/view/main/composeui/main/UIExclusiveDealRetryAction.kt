/*
 * Callback wrapper that runs the supplied retry action each time it is invoked.
 */
package com.telrerex.view.main.composeui.main

internal class UIExclusiveDealRetryAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}

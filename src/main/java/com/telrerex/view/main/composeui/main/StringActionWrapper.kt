/*
 * Binds a fixed string to a string action as a no-argument callback.
 */
package com.telrerex.view.main.composeui.main

internal class StringActionWrapper(
    private val action: (String) -> Unit,
    private val value: String
) : () -> Unit {

    override fun invoke() {
        action(value)
    }
}

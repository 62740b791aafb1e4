/*
 * Holds a required action and calls it whenever this is invoked.
 */
package com.telrerex.common.composeui

internal class DirectAction3(private val action: () -> Unit) : (() -> Unit) {
    override fun invoke() {
        action()
    }
}

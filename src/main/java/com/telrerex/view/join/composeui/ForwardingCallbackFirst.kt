/*
 * Wraps a callback so each invoke runs it once, unchanged.
 */
package com.telrerex.view.join.composeui

private class ForwardingCallbackFirst(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}

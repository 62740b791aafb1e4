/*
 * A function object whose invoke only forwards to the wrapped callback.
 */
package com.telrerex.view.join.composeui

private class ForwardingCallbackSecond(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}

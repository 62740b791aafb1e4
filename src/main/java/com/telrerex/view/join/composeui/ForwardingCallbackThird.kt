/*
 * Adapts a callback into a function object that forwards each call.
 */
package com.telrerex.view.join.composeui

private class ForwardingCallbackThird(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}

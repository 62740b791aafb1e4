/*
 * Adapts a no-argument callback into a function object that forwards each call.
 */
package com.telrerex.view.join.composeui

class InvokeCallbackWrapperAlt(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

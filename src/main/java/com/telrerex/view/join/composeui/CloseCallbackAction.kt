/*
 * Wraps a close callback as a function object that just forwards invocation.
 */
package com.telrerex.view.join.composeui

class CloseCallbackAction(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() = onClose()
}

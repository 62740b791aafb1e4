/*
 * Wraps onDismiss as a function object that forwards each call unchanged.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

internal class DismissAction(private val onDismiss: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onDismiss()
    }
}

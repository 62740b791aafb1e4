package com.dramedex.tf1.telrerex.view.nordalix

/**
 * Shared stateless action for places that need a () -> Unit but must not react.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}

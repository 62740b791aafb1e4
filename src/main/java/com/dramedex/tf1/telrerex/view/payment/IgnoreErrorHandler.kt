package com.dramedex.tf1.telrerex.view.payment

/**
 * A single shared instance that accepts null and does nothing.
 */
object IgnoreErrorHandler : (Throwable?) -> Unit {
    // Errors are deliberately ignored
    override fun invoke(error: Throwable?) {}
}

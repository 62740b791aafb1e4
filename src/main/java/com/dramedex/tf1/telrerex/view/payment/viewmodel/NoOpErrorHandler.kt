/*
 * Error callback that discards every Throwable it receives, doing nothing.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

private object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

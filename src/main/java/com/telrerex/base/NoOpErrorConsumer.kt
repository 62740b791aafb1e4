/*
 * An error handler that ignores every Throwable passed to it.
 */
package com.telrerex.base

internal object NoOpErrorConsumer : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        // do nothing
    }
}

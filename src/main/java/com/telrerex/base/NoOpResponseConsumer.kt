/*
 * A response handler that ignores every Response passed to it.
 */
package com.telrerex.base

internal object NoOpResponseConsumer : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        // do nothing
    }
}

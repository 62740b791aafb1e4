/*
 * Error callback that passes each Throwable on to one SingleEmitter. tryOnError does not raise it
 * globally once that Single is disposed.
 */
package com.zenvitec.lib.config.data.worker

import io.reactivex.SingleEmitter

internal class WorkErrorForwarder<T> constructor(private val emitter: SingleEmitter<T>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        emitter.tryOnError(error)
    }
}

/*
 * Success callback that completes one SingleEmitter with the value it receives. T is non-null
 * because onSuccess rejects null.
 */
package com.zenvitec.lib.config.data.worker

import io.reactivex.SingleEmitter

internal class WorkSuccessForwarder<T : Any> constructor(private val emitter: SingleEmitter<T>) :
    (T) -> Unit {
    override fun invoke(t: T) {
        emitter.onSuccess(t)
    }
}

/*
 * Hands the stored result, cast to a Response that may be null, to the consumer.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal fun RequestCommonResultCoroutine(consumer: Consumer<Response?>, resultRef: Ref.ObjectRef<*>): Any? {
    consumer.accept(resultRef.element as Response?)
    return Unit
}

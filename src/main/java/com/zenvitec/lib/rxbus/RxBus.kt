package com.zenvitec.lib.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Process-wide event bus: publish hands an event to every current subscriber of its class.
 */
object RxBus {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun publish(event: Any) {
        bus.onNext(event)
    }

    @JvmStatic
    fun <T : Any> register(eventClass: Class<T>): Observable<T> {
        return bus.ofType(eventClass)
    }
}

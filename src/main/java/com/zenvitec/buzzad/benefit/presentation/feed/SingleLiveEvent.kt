/*
 * A MutableLiveData that delivers each value it is given at most once. setValue raises a pending
 * flag, and each observer is wrapped so it fires only if it can atomically clear that flag first.
 * With several observers, only the first one to run receives the value. An observer that attaches
 * after the value was consumed gets no replay.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

internal class SingleLiveEvent<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T?) : super(value)

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { data -> dispatchIfPending(observer, data) }
    }

    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, because the base class dispatches to
        // observers synchronously inside that call.
        pending.set(true)
        super.setValue(t)
    }

    fun call() {
        // Sends null as a signal-only event for observers that need a trigger but no payload.
        setValue(null)
    }

    private fun dispatchIfPending(observer: Observer<in T>, data: T) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(data)
        }
    }
}

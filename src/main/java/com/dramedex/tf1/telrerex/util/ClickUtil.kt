/*
 * Runs click actions through a throttle tied to a lifecycle, so that rapid repeated taps run only
 * once. The constructor registers the object as an observer, ON_CREATE builds the subject and its
 * throttled subscription, run() pushes actions into it, and ON_DESTROY disposes the subscription.
 */
package com.dramedex.tf1.telrerex.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable

class ClickUtil(
    lifecycle: Lifecycle,
    private val delay: Long = 1000
) : LifecycleObserver {

    private lateinit var clickSubject: BehaviorSubject<(() -> Unit)>
    private lateinit var compositeDisposable: CompositeDisposable

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun create() {
        compositeDisposable = CompositeDisposable()
        clickSubject = BehaviorSubject.create<(() -> Unit)>()
        // Only the first action within each delay window is run
        compositeDisposable.add(clickSubject.throttleFirst(delay, TimeUnit.MILLISECONDS).subscribe {
            it()
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        compositeDisposable.dispose()
    }

    /**
     * Must only be called after ON_CREATE, because clickSubject is lateinit; an earlier call
     * throws UninitializedPropertyAccessException.
     */
    fun run(hof: () -> Unit) {
        clickSubject.onNext(hof)
    }
}

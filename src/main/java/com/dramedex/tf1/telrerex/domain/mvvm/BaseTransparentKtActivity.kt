/*
 * Gives a plain Activity its own lifecycle by forwarding each callback into a LifecycleRegistry,
 * so observers can watch it as a LifecycleOwner. Create, start and resume events are forwarded
 * after the superclass call, and pause, stop and destroy events before it, so the registry stays
 * in step with the activity. The class also emits RESUME and PAUSE on a subject.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.subjects.PublishSubject

open class BaseTransparentKtActivity : Activity(), LifecycleOwner, LifecycleObserver {
    private val lifecycleRegistry = LifecycleRegistry(this)
    val lifeCycleSubject = PublishSubject.create<LifecycleType>()

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
        // Completes the subject only after the registry has reached DESTROYED, so subscribers hear
        // of the end last.
        lifeCycleSubject?.onComplete()
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
        lifeCycleSubject.onNext(LifecycleType.PAUSE)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        lifeCycleSubject.onNext(LifecycleType.RESUME)
    }
}

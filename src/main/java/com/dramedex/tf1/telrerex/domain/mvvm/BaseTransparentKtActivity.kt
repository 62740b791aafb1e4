package com.dramedex.tf1.telrerex.domain.mvvm

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.subjects.PublishSubject as c_2

/**
 * Extends plain Activity, so it supplies its own LifecycleRegistry to act as a LifecycleOwner.
 */
open class BaseTransparentKtActivity : Activity(), LifecycleOwner, LifecycleObserver {
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Same RESUME and PAUSE emissions as BaseKtActivity, with onComplete called in onDestroy.
     */
    val lifeCycleSubject = c_2.create<LifecycleType>()

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifeCycleSubject?.onComplete()
    }

    override fun onPause() {
        super.onPause()
        lifeCycleSubject.onNext(LifecycleType.PAUSE)
    }

    override fun onResume() {
        super.onResume()
        lifeCycleSubject.onNext(LifecycleType.RESUME)
    }
}

/*
 * Extends the app's base activity with a subject that emits RESUME on resume and PAUSE on pause,
 * then completes on destroy. Nothing is emitted from onCreate.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import android.os.Bundle
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.subjects.PublishSubject

open class BaseKtActivity : BaseActivity() {
    val lifeCycleSubject = PublishSubject.create<LifecycleType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once completed, the subject passes later onNext calls to no subscriber.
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

    override fun reconnect() {
    }
}

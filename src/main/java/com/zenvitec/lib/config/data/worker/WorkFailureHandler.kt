/*
 * Error callback for a work run. It logs the failure, then fails the AsyncSubject, so every
 * observer already sharing that subject gets the same error.
 */
package com.zenvitec.lib.config.data.worker

import com.zenvitec.lib.BuzzLog
import io.reactivex.subjects.AsyncSubject

internal class WorkFailureHandler<T> constructor(
    private val subject: AsyncSubject<T>
) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        BuzzLog.d(TAG, "Work is failed")
        subject.onError(t)
    }

    private companion object {
        private const val TAG = "ConcurrentOneWorker"
    }
}

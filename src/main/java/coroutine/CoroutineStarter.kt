/*
 * Starts coroutines so that they can be cancelled. Each overload builds or takes a continuation,
 * intercepts it with its dispatcher, and resumes it with Unit through resumeCancellableWith. If
 * starting throws, the failure is sent to the completion continuation and also rethrown to the
 * caller. The opt-in is needed because resumeCancellableWith is an internal kotlinx API.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

fun <T> startCoroutineCancellable(
    block: suspend () -> T,
    completion: Continuation<T>
) {
    try {
        // createCoroutineUnintercepted only creates the coroutine. The block runs only after
        // intercepted and the resume with Unit, so without the resume it would never start.
        block.createCoroutineUnintercepted(completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailureAndRethrow(completion, e)
    }
}

fun <R, T> startCoroutineCancellable(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        block.createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            // This coroutines version resumes without a cancellation callback, so onCancellation is
            // not called.
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailureAndRethrow(completion, e)
    }
}

fun startCoroutineCancellable(continuation: Continuation<Unit>, completion: Continuation<*>) {
    try {
        continuation.intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailureAndRethrow(completion, e)
    }
}

// Reports the failure to the completion, then propagates it to the caller as well.
private fun resumeWithFailureAndRethrow(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    throw e
}

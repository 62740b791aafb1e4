/*
 * Passes a coroutine Deferred's outcome to an androidx Completer: cancellation cancels the future,
 * any other failure fails it, and normal completion sets the result.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal class FutureCompletionListener<T>(
    private val completer: CallbackToFutureAdapter.Completer<T>,
    private val deferred: Deferred<T>
): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when {
            cause != null -> when (cause) {
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
            else -> completer.set(deferred.getCompleted())
        }
    }
}

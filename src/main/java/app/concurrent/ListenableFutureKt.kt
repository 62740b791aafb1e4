/*
 * Wraps a Deferred as a Guava ListenableFuture: CallbackToFutureAdapter supplies a Completer, a
 * completion listener on the Deferred drives it, and the tag is returned to the adapter as the
 * future's label.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> {
    return CallbackToFutureAdapter.getFuture {
        completer -> attachCompletion(this, tag, completer)
    }
}

private fun <T> attachCompletion(deferred: Deferred<T>, tag: Any?, completer: CallbackToFutureAdapter.Completer<T>): Any? {
    // If the Deferred has already completed, the handler runs at once, so the future never stays
    // pending.
    deferred.invokeOnCompletion(FutureCompletionListener(completer, deferred))
    return tag
}

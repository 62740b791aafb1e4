/*
 * Runs the text-filter check on a piece of input and routes the outcome on the main thread.
 * Non-empty text goes to the API, and the response is wrapped in a reference and passed to the
 * success or error handler. Empty text skips the network call entirely. Thrown exceptions lead to
 * RetryTextFilterCheck.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextFilterCheck(
    private val text: String,
    private val model: BMMidazoRegistViewModel,
    private val callback: Consumer<Any?>
) {
    suspend operator fun invoke() {
        try {
            // For example, an empty memo goes straight to TextFilterEmptySuccess and no request is
            // made.
            if(text.length > 0) {
                val response = model.bmApiHelper.requestCheckTextFilter(text)

                if(!response.isError) {
                    // Each handler runs after switching to Dispatchers.Main, while the API call
                    // itself runs on the caller's dispatcher.
                    withContext(Dispatchers.Main) {
                        TextFilterSuccessCallback(model, callback, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = response }).execute()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        TextFilterErrorRetry(model, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = response }, text, callback).execute()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    TextFilterEmptySuccess(model, callback).execute()
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not treated as a failure and is not
            // retried.
            throw e
        } catch (e: Exception) {
            // Launched in a new main-thread scope, so the retry runs independently of the calling
            // coroutine's scope.
            CoroutineScope(Dispatchers.Main).launch {
                RetryTextFilterCheck(model, text, callback).invoke()
            }
        }
    }
}

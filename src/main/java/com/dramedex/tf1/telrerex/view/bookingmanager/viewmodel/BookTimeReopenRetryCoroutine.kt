/*
 * Deals with a reopen Response that carries an error. It routes the error through
 * ErrorCodes.takeAction with a block that repeats requestBMBooktimeReopen for the same book time,
 * midazo id and callback, but only when isServerError accepts the error. The progress flag is
 * cleared after takeAction returns.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref.ObjectRef

internal class BookTimeReopenRetryCoroutine(
    private val model: BMMyMidazoListViewModel,
    private val responseRef: ObjectRef<Response>,
    private val bookTimeId: Long,
    private val midazoId: Long,
    private val callback: Consumer<Boolean>
) {
    fun execute() {
        val response = responseRef.element
        ErrorCodes.takeAction(model.act, response.error) {
            // Retry only when the failure came from the server
            val response1 = responseRef.element
            if (ErrorCodes.isServerError(response1.error)) {
                model.requestBMBooktimeReopen(
                    bookTimeId, midazoId,
                    callback
                )
            }
        }
        model.isProgress.value = false
    }
}

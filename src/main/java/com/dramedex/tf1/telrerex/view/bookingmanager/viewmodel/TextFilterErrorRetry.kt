/*
 * Handles a failed text filter check: the error goes to ErrorCodes.takeAction, and the progress
 * flag is cleared afterwards.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

internal class TextFilterErrorRetry(private val model: BMMidazoRegistViewModel,
                                    private val response: Ref.ObjectRef<Any?>,
                                    private val text: String,
                                    private val callback: Consumer<Any?>) {

    fun execute() {
        // Unlike MidazoInfoErrorRetry, the error response is not forwarded. The callback hears
        // only from the retry, which is made for server errors with the same text.
        ErrorCodes.takeAction(model.act, (response.element as Response).error) {
            if (ErrorCodes.isServerError((response.element as Response).error)) {
                model.requestCheckTextFilter(text) { callback.accept(it) }
            }
        }
        model.isProgress.value = false
    }

}

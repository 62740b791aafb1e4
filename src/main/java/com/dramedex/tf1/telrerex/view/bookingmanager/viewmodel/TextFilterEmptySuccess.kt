/*
 * Completes a text filter check without a request: progress is cleared and the callback gets a
 * success Response holding an empty string.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response

internal class TextFilterEmptySuccess(private val model: BMMidazoRegistViewModel, private val callback: Consumer<Any?>) {

    fun execute() {
        model.isProgress.value = false
        callback.accept(Response.success(""))
    }

}

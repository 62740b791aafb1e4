/*
 * Ends a successful text filter check: the progress flag is cleared before the response held in
 * the shared Ref is handed to the callback.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class TextFilterSuccessCallback(private val model: BMMidazoRegistViewModel,
                                         private val callback: Consumer<Any?>,
                                         private val response: Ref.ObjectRef<Any?>) {

    fun execute() {
        model.isProgress.value = false
        callback.accept(response.element)
    }

}

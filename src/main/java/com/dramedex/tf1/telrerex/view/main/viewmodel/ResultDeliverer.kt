/*
 * Hands a stored result to an optional callback, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class ResultDeliverer(
    private val callback: Consumer<Any?>?,
    private val element: Ref.ObjectRef<Any?>,
    private val model: MyBookingFgViewModel
) {
    fun deliver() {
        // Reads the reference at delivery time, so a value set after construction is the one
        // passed on; nothing is delivered when the callback is null.
        callback?.accept(element.element)
        model.showProgressBar(false)
    }
}

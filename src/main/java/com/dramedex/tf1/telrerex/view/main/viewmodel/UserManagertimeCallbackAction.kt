/*
 * Clears the progress flag and delivers the shared response to a non-null callback, so unlike the
 * nullable callbacks elsewhere it is always invoked.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import kotlin.jvm.internal.Ref

internal class UserManagertimeCallbackAction(
    private val model: MainResPlusViewModel,
    private val callback: Consumer<Response>,
    private val response: Ref.ObjectRef<Response>,
) {
    fun execute() {
        model.isProgress.value = false
        callback.accept(response.element)
    }
}

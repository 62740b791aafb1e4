/*
 * Ends a time request by clearing the progress flag, then handing the response held in the ref to
 * the callback.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal fun requestTimeCompletion(
    model: NordaLixDetailViewModel,
    callback: Consumer<Response>,
    response: Ref.ObjectRef<Response>
) {
    model.isProgress.value = false
    callback.accept(response.element)
}

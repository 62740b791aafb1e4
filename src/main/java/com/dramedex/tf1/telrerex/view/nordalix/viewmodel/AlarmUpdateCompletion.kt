/*
 * Ends an alarm update by clearing the model's progress flag and then passing the current response
 * element to the required callback.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal fun alarmUpdateCompletion(
    model: NordaLixDetailViewModel,
    callback: Consumer<Response>,
    response: Ref.ObjectRef<Response>
) {
    model.isProgress.value = false

    callback.accept(response.element)
}

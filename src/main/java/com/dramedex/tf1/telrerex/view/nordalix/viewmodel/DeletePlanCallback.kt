/*
 * Clears the progress flag, then hands the raw delete response, which may be null, to the caller's
 * consumer.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response

fun NordaLixDetailViewModel.DeletePlanCallback(response: Response?, callback: Consumer<Response?>) {
    isProgress.value = false
    callback.accept(response)
}

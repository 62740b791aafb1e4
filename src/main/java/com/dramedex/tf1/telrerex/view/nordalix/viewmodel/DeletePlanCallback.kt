package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import io.reactivex.functions.Consumer as Consumer2
import com.telrerex.base.Response

fun NordaLixDetailViewModel.DeletePlanCallback(response: Response?, callback: Consumer2<Response?>) {
    // Progress goes off before the response is forwarded, also when the response is null.
    isProgress.value = false
    callback.accept(response)
}

package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import io.reactivex.functions.Consumer

/** Response callback for the payment-change request — forwards the result upstream. */
inline fun requestOpResBookPayChangeOnResponse(
    viewModel: MyBookingFgViewModel, callback: Consumer<Any?>?
): (Response) -> Unit = {
    callback?.accept(it)
    viewModel.showProgressBar(false)
}

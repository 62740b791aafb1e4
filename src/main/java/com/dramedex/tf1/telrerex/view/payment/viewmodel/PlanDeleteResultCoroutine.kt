package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import kotlinx.coroutines.CoroutineScope

/**
 * 결과넘기기
 */
internal fun PlanDeleteResultCoroutine(model: AutoPayViewModel, callback: Consumer<Response>, response: Response): suspend CoroutineScope.() -> Unit = {
    model.showProgressBar(false)
    callback.accept(response)
}

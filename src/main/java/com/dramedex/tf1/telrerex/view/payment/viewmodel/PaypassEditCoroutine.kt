package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope

/**
 * 페이패스 수정
 */
internal fun PaypassEditCoroutine(model: AutoPayViewModel, appCode: String, payCode: String, callback: Consumer<Boolean>): suspend CoroutineScope.() -> Unit = {
    model.requestKgpaymentAppovePaypassEdit(appCode, payCode, callback)
}

package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer as Consumer2
import kotlinx.coroutines.CoroutineScope

/**
 * 페이패스 수정
 */
internal fun PaypassEditCoroutine(model: AutoPayViewModel, appCode: String, payCode: String, callback: Consumer2<Boolean>): suspend CoroutineScope.() -> Unit = {
    model.requestKgpaymentAppovePaypassEdit(appCode, payCode, callback)
}

package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope

/**
 * 페이패스 체크하기
 */
internal fun PaypassCheckerCoroutine(model: AutoPayViewModel, appCode: String, callback: Consumer<String>): suspend CoroutineScope.() -> Unit
        = { model.requestkgpaymentAppovePaypassChecker(appCode, callback) }

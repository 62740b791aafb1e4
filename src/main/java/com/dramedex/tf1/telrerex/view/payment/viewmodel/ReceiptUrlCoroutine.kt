package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 영수증요청
 */
internal fun ReceiptUrlCoroutine(model: AutoPayViewModel, appCode: String): suspend CoroutineScope.() -> Unit = { model.requestKgpaymentReceipturl(appCode) }

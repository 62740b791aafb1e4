package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * kg 승인취소 요청 코루틴
 */
internal fun ApproveCancelCoroutine(model: AutoPayViewModel, appCode: String): suspend CoroutineScope.() -> Unit = { model.requestKgpaymentAppoveCancel(appCode) }

package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import kotlinx.coroutines.CoroutineScope

/**
 * kg 승인요청 코루틴
 */
internal fun ApproveCoroutine(model: AutoPayViewModel, appCode: String, request: AutoPayRequest, activity: AutoPayActivity): suspend CoroutineScope.() -> Unit
        = { model.requestKgpaymentAppove(appCode, request, activity) }

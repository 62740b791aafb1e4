package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer as Consumer2
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestData
import kotlinx.coroutines.CoroutineScope

/**
 * 정액제 등록하기
 */
internal fun PlanRegistCoroutine(model: AutoPayViewModel, data: AutoPayManagerRequestData, callback: Consumer2<Any?>): suspend CoroutineScope.() -> Unit
        = { model.requestUserPlanRegist(data, callback) }

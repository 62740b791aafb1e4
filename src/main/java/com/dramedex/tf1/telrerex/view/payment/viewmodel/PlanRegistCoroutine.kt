package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestData
import kotlinx.coroutines.CoroutineScope

/**
 * 정액제 등록하기
 */
internal fun PlanRegistCoroutine(model: AutoPayViewModel, data: AutoPayManagerRequestData, callback: Consumer<Any?>): suspend CoroutineScope.() -> Unit
        = { model.requestUserPlanRegist(data, callback) }

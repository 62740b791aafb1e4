/*
 * Deals with a request-list Response that carries an error. It passes the error to
 * ErrorCodes.takeAction with a block that repeats requestBMBooktimeRequestList with the stored
 * list id, filter and order. That retry happens only when isServerError accepts the error, and the
 * progress flag is cleared afterwards.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref.ObjectRef

internal class BookTimeRequestListRetryCoroutine(
    private val model: BMMyMidazoListViewModel,
    private val responseRef: ObjectRef<Response>,
    private val listId: Long,
    private val filterType: Int,
    private val orderType: Int
) {
    fun execute() {
        val response = responseRef.element
        ErrorCodes.takeAction(model.act, response.error) {
            // Retry only when the failure came from the server
            val response1 = responseRef.element
            if (ErrorCodes.isServerError(response1.error)) {
                val listId = listId
                val filterType = filterType
                val orderType = orderType
                model.requestBMBooktimeRequestList(listId, filterType, orderType)
            }
        }
        model.isProgress.value = false
    }
}

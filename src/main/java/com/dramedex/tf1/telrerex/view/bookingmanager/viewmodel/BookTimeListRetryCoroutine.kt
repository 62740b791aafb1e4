/*
 * Deals with a list Response that carries an error. It sends the error to ErrorCodes.takeAction
 * with a block that repeats requestBMBooktimeList using the stored arguments, but only when
 * ErrorCodes.isServerError accepts that error. The progress flag is cleared after takeAction
 * returns.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref.ObjectRef

internal class BookTimeListRetryCoroutine(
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
                model.requestBMBooktimeList(listId, filterType, orderType)
            }
        }

        model.isProgress.value = false
    }
}

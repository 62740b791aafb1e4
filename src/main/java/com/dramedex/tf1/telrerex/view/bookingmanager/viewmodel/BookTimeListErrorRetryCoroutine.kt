/*
 * Clears the progress flag, then passes ErrorCodes.takeAction an empty JsonObject as the error.
 * The block it hands over repeats requestBMBooktimeList with the same list id, filter and order.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class BookTimeListErrorRetryCoroutine(
    private val model: BMMyMidazoListViewModel,
    private val listId: Long,
    private val filterType: Int,
    private val orderType: Int
) {
    fun execute() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) {
            val listId = listId
            val filterType = filterType
            val orderType = orderType
            model.requestBMBooktimeList(listId, filterType, orderType)
        }
    }
}

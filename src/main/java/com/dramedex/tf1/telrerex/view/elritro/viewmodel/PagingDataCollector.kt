/*
 * Publishes collected paging data to model.reviewsState after casting every item to
 * ReviewListData; an item of another type throws ClassCastException when it is mapped.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewListData
import kotlinx.coroutines.flow.FlowCollector

internal class PagingDataCollector(
    private val model: ElriTroViewModel
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        model.reviewsState.value = value.map { it as ReviewListData }
    }
}

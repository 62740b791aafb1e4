/*
 * Stores each collected paging snapshot, null included, in the view model's cancel paging flow,
 * replacing whatever value it held before.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.paging.PagingData
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import kotlinx.coroutines.flow.FlowCollector

internal class BookListStateCollector(private val model: MyBookingFgViewModel) :
  FlowCollector<PagingData<MyBookResult>?> {
  override suspend fun emit(value: PagingData<MyBookResult>?) {
    model.cancelPagingDataFlow.value = value
  }
}

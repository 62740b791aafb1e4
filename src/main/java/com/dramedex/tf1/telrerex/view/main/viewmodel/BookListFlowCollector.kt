/*
 * Collects booking-list paging snapshots. Each one is stored on the view model, then handed to the
 * optional consumer, and then the add-friend block flag is cleared.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.paging.PagingData
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.FlowCollector

internal class BookListFlowCollector(
  private val model: MyBookingFgViewModel,
  private val consumer: Consumer<PagingData<MyBookResult>?>?
) : FlowCollector<PagingData<MyBookResult>?> {
  override suspend fun emit(value: PagingData<MyBookResult>?) {
    model.bookPagingDataFlow.value = value
    if (consumer != null) {
      consumer.accept(value)
    }
    // The flag is cleared only after the consumer has run.
    model.shouldBeBlockAddFriend.value = false
  }
}

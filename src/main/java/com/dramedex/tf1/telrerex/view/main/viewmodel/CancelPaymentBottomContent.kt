/*
 * Composable content for the payment-cancellation bottom sheet. Each invocation renders the
 * payment-cancel view with the booking, paging items, flag and the sheet held by the second view
 * model. It forwards the view's boolean click result to the consumer.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.main.composeui.mybook.UICancelPaymentBottomView
import io.reactivex.functions.Consumer
import androidx.paging.compose.LazyPagingItems

internal class CancelPaymentBottomContent(
  private val model: MyBookingFgViewModel,
  private val result: MyBookResult,
  private val bookingItems: LazyPagingItems<MyBookResult>,
  private val bottomSheetModel: MyBookingFgViewModel,
  private val flag: Boolean,
  private val onClickBtn: Consumer<Boolean>
) {
  @Composable
  operator fun invoke() {
    UICancelPaymentBottomView(
      model,
      result,
      bookingItems,
      bottomSheetModel.cancelBookConfirmBottomSheet,
      flag
    ) { i -> onClickBtn.accept(i) }
  }
}

/*
 * Composable content for the join-cancellation confirmation sheet. It passes the booking, paging
 * items, two texts, cancel codes and note messages to the confirmation view, along with the sheet
 * taken from the second view model. The view's boolean click result is relayed to the consumer.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.data.model.mybook.NoteMessageList
import com.telrerex.view.main.composeui.mybook.UICancelBookConfirmBottomView
import io.reactivex.functions.Consumer
import androidx.paging.compose.LazyPagingItems

internal class JoinCancelConfirmBottomContent(
  private val model: MyBookingFgViewModel,
  private val result: MyBookResult,
  private val bookingItems: LazyPagingItems<MyBookResult>,
  private val bottomSheetModel: MyBookingFgViewModel,
  private val firstText: String,
  private val secondText: String,
  private val firstList: ArrayList<CancelCode>,
  private val secondList: ArrayList<NoteMessageList>,
  private val onClickBtn: Consumer<Boolean>
) {
  @Composable
  operator fun invoke() {
    // The result is non-nullable, so every invocation renders the view.
    UICancelBookConfirmBottomView(
      model,
      result,
      bookingItems,
      bottomSheetModel.cancelBookConfirmBottomSheet,
      firstText,
      secondText,
      firstList,
      secondList
    ) { i -> onClickBtn.accept(i) }
  }
}

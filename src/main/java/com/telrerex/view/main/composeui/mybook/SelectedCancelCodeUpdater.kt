/*
 * An RxJava consumer that stores its cancel code as the view model's selected code, only on false;
 * true leaves the selection unchanged.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import io.reactivex.functions.Consumer

internal class SelectedCancelCodeUpdater(
  private val model: MyBookingFgViewModel,
  private val code: CancelCode,
) : Consumer<Boolean> {
  override fun accept(cancel: Boolean): Unit {
    if (cancel.not()) {
      model.selectedBookCancelCode.value = code
    }
  }
}

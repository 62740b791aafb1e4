/*
 * Handles the Response of a cancel-payment request. On error, it reads an optional resultType from
 * a JsonObject error and shows a failure alert that opens the Q&A screen unless the type is TOAST.
 * It then lets ErrorCodes.takeAction decide on a retry, which repeats the cancellation only for
 * server errors. On success, it hides the progress bar and shows a completion alert. That alert's
 * callback either moves the main screen to the cancel tab and refreshes the cancel list, or closes
 * the detail screen and selects that tab through the view model.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.composeui.mybook.BookingTab
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.paging.compose.LazyPagingItems
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

internal class CancelPaymentResultHandler(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val id: Long?,
    private val bookPagingItems: LazyPagingItems<MyBookResult>
) : (Response) -> Unit {


    override fun invoke(result: Response) {
        if (result.isError()) {


            // If the error is a JsonObject without resultType, this stays empty and the alert
            // still shows; a non-JsonObject error gets no alert at all.
            var resultType: String = ""
            val e = result.error
            if (e is JsonObject) {
                if (e.has("resultType")) {
                    val type = e.get("resultType")
                    // A primitive is read as text; an object or array falls back to its serialized
                    // form, which never equals TOAST.
                    resultType = if (type.isJsonPrimitive) type.asString else type.toString()
                }

                // no alert when the server answers with a TOAST result type
                if (resultType != "TOAST") {
                    activity.showAlert("결제취소에 실패하였습니다.\n 관리자에게 문의해 주세요", null) {
                        KakaoWebActivity.startQnaActivity(activity)
                    }
                }
            }


            // Runs for every error, whether or not the alert was shown.
            ErrorCodes.takeAction(activity, result.error) {
                if (ErrorCodes.isServerError(result.error)) {
                    model.requestCancelPaymentDelegator(activity, id, bookPagingItems)
                }
            }
            model.showProgressBar(false)
            return
        }

        model.showProgressBar(false)
        activity.showAlert("", "정상적으로 취소 완료 되었습니다.\n취소/환불 내역에서 확인 가능합니다.") {

            if (activity is MainActivityKt) {
                activity.setScreenMyBooking(BookingTab.BOOKING_CANCEL)
                activity.setBookCancel(true)
                model.refreshMyBookCancelList()
            }else if (activity is MyBookingDetailActivity) {
                activity.finish()

                // finish() is called first; the tab switch is then queued on the main dispatcher
                // through BookingCancelTabSelector, which receives only the view model.
                CoroutineScope(Dispatchers.Main).launch {
                    BookingCancelTabSelector(model)()
                }

            }
        }
    }
}

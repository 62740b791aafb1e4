/*
 * Handles the cancel-booking response. On error it reads resultType and resultMsg from a
 * JsonObject payload, may show an alert, then hands the payload to ErrorCodes.takeAction. On
 * success it shows a toast and refreshes the booking list in a way that depends on the hosting
 * activity.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.paging.compose.LazyPagingItems
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import android.widget.Toast
import app.resources.StringResources
import app.util.AppUtils
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.subactivities.mybookdetail.MyBookingDetailActivity

class CancelBookingResultHandler(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val bookingId: Long?,
    private val bookPagingItems: LazyPagingItems<MyBookResult>
) : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        if (response.isError) {
            if (response.error is JsonObject) {
                // Stays empty when the key is missing, so a payload without resultType counts as
                // non-TOAST and still shows the alert, with an empty message if resultMsg is
                // missing too.
                var resultTypeValue = ""
                if ((response.error as JsonObject).has("resultType")) {
                    // toString gives the JSON form of the element, so a string value prints as
                    // "\"TOAST\"" and removeSurrounding strips the quotes to leave TOAST for the
                    // comparison.
                    resultTypeValue = (response.error as JsonObject)["resultType"].toString().removeSurrounding("\"")
                }
                var resultMsgValue = ""
                if ((response.error as JsonObject).has("resultMsg")) {
                    resultMsgValue = (response.error as JsonObject)["resultMsg"].toString().removeSurrounding("\"")
                }
                // Non-toast results show an alert that opens the Q&A page
                if (resultTypeValue != "TOAST") {
                    activity.showAlert(resultMsgValue, null) { _ ->
                        KakaoWebActivity.startQnaActivity(activity)
                    }
                }
            }
            // Runs for every error, whether or not the payload is a JsonObject, after any alert.
            // Its callback repeats the terminate request only when isServerError accepts the
            // payload.
            ErrorCodes.takeAction(activity, response.error) {
                if (ErrorCodes.isServerError(response.error)) {
                    model.requestTerminateCancelBookImpending(activity, bookingId, bookPagingItems)
                }
            }
            model.showProgressBar(false)
            return
        }

        AppUtils.showToast(
            model.context,
            activity.getString(StringResources.mybookcancelimpending_cancel_toast_text),
            Toast.LENGTH_SHORT
        )
        model.showProgressBar(false)
        // Other activities get only the toast and no list refresh. The detail screen is finished
        // before the list is reloaded.
        when (activity) {
            is MainActivityKt -> {
                model.refreshFilterType("A")
                bookPagingItems.refresh()
            }
            is MyBookingDetailActivity -> {
                activity.finish()
                model.refreshFilterType("A")
                model.refreshMyBookList()
            }
        }
    }
}

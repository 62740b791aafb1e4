/*
 * Handles the server's reply to a booking-cancel request. On an error it may show an alert whose
 * action opens the Q&A screen, then passes the error to ErrorCodes.takeAction with a retry that
 * sends the same cancel again for server errors. In every case it hides the progress bar and
 * forwards the response to the optional callback. The constructor keeps every argument the retry
 * needs, so a retry reuses the same id, booking number, type and callback.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

internal class CancelBookingCallback(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val callback: Consumer<Any?>?,
    private val id: Long?,
    private val bookingNo: String?,
    private val bookingType: String?,
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        if (response.isError) {
            // 예약취소에 실패하였습니다.\n 관리자에게 문의해 주세요 안내
            if (response.error is JsonObject) {
                val jsonObject = response.error as JsonObject
                // The value is read as JSON text and its quotes are removed, so a JSON string
                // "TOAST" compares equal to TOAST. A missing key is treated as not TOAST, so the
                // alert is shown.
                val resultType = if (jsonObject.has("resultType")) {
                    jsonObject["resultType"].toString().removeSurrounding("\"")
                } else {
                    ""
                }

                if (resultType != "TOAST") {
                    activity.showAlert(
                        "\uc608\uc57d\ucde8\uc18c\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.\\n \uad00\ub9ac\uc790\uc5d0\uac8c \ubb38\uc758\ud574 \uc8fc\uc138\uc694",
                        null,
                    ) { KakaoWebActivity.startQnaActivity(activity) }
                }
            }

            // The retry lambda sends the cancel again only when isServerError holds. It passes the
            // same callback, so the retry's result reaches that callback too.
            ErrorCodes.takeAction(activity, response.error) {
                if (ErrorCodes.isServerError(response.error)) {
                    model.requestCancelBookImpendingConsult(
                        activity,
                        id,
                        bookingNo,
                        bookingType,
                        callback,
                    )
                }
            }
            model.showProgressBar(false)
        }
        model.showProgressBar(false)
        // This runs for success and error alike, so the callback receives every response,
        // including errors.
        callback?.accept(response)
    }
}

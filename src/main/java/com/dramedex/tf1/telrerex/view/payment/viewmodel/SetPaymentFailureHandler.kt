/*
 * Handles a failed set-payment response as a suspend function over a CoroutineScope. It hands the
 * error to ErrorCodes.takeAction with a lambda that can resend the same request or close the
 * screen. It then reports "fail", stops the progress indicator and logs a failed booking result
 * when the error carries a resultCode.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.base.Response
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

class SetPaymentFailureHandler(
    private val activity: BaseActivity,
    private val response: Response,
    private val callback: Consumer<String>,
    private val model: PaymentViewModel,
    private val request: PaymentRequest?,
    private val flag: Boolean,
    private val number: Long?,
    private val text: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Retry and finish happen only when takeAction calls this lambda.
        ErrorCodes.takeAction(activity, response.error) { index ->
            if (ErrorCodes.isServerError(response.error)) {
                // A server error resends the same request with the original arguments and
                // callback.
                model.requestSetPayment(activity, request, flag, number, text, callback)
            }

            // Either reservation conflict closes the activity.
            if (ErrorCodes.isOverReservationError(response.error) || ErrorCodes.isAlreadyReservationError(response.error)) {
                activity.finish()
            }
        }

        // Runs once takeAction returns, whatever the lambda decides.
        callback.accept("fail")

        model.isProgress.value = false

        // Other error shapes, or a JSON object without resultCode, skip logging.
        if (response.error is JsonObject) {
            val jsonObj = response.error as JsonObject
            if (jsonObj.has("resultCode")) {
                val errorCode = jsonObj.get("resultCode").asString

                val result = "false"
                val productName = request?.bookInfo?.golfInfoName
                val timeTypeInfo = model.dataPaymentInfo.value?.timeType
                // Example: HIDDEN gives "hidden", LOW_GUARANTEE gives "todayBargain", and any
                // other value, null included, gives "".
                val keyword = if (timeTypeInfo.equals("HIDDEN")) {"hidden"} else if(timeTypeInfo.equals("LOW_GUARANTEE")) {"todayBargain"} else {""}
                val flow = "예약자"

                LogHelper.getInstance().logPaymentDetailBookResult(
                    productName,
                    result,
                    errorCode,
                    keyword,
                    flow
                )
            }
        }
    }
}

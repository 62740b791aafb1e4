/*
 * Handles the response to an alarm-setting request and reports the outcome to an optional string
 * consumer as "ok" or "fail". On error it either sends the error through ErrorCodes.takeAction,
 * which retries through requestSetAlarmInfoV3 on a server error, or reports failure at once. On
 * success it updates the push settings and may show a toast.
 */
package com.dramedex.tf1.telrerex.base

import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.telrerex.base.Response

class SetAlarmInfoCallback constructor(private val handleServerError: Boolean, private val model: CommonViewModel, private val consumer: Consumer<String>?, private val type: String, private val isOn: String, private val showToast: Boolean) :
    Function1<Response, Unit> {
    override fun invoke(response: Response) {
        if (response.isError()) {
            if (handleServerError) {
                ErrorCodes.takeAction(model.bact, response.error) {
                    if (ErrorCodes.isServerError(response.error)) {
                        if (type.isNotEmpty()) {
                            model.requestSetAlarmInfoV3(type, isOn, showToast, handleServerError, consumer)
                        } else {
                            // No alarm type: retry with the default type and server-error flag
                            model.requestSetAlarmInfoV3(isOn = isOn, showToast = showToast, consumer = consumer)
                        }
                    }
                    // "fail" is sent from inside the takeAction block even after a retry has just
                    // been started.
                    consumer?.accept("fail")
                }
            } else {
                // When server errors are not handled, the error gets no action and no retry, only
                // "fail".
                consumer?.accept("fail")
            }
            return
        }
        try {
            // Only the marketingYN type changes the marketing setting, and any isOn value other
            // than "Y" counts as off.
            if (type == "marketingYN") {
                model.pushNotificationHelper.pushMarketingReceive(isOn == "Y")
            }

            if (showToast) {
                model.pushNotificationHelper.showPushToastMessage(model.bact, isOn == "Y")
            }

            // "ok" is sent only after the steps above succeed, and if one of them throws, the
            // consumer receives nothing.
            consumer?.accept("ok")
        } catch (e: Exception) {
        }
    }
}

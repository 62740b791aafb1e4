/*
 * Inspects a term content response only for errors and ignores successful data. On an error,
 * ErrorCodes.takeAction gets the error and a callback that retries requestTerm1Content with the
 * same selectedPosition.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity

internal class Term1ContentResponseHandler(
    private val activity: PaymentActivity,
    private val model: PaymentViewModel,
    private val selectedPosition: Int?
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        if (response.isError) {
            ErrorCodes.takeAction(activity, response.error) {
                // Only server errors trigger the retry; other error kinds are left to takeAction
                // alone.
                if (ErrorCodes.isServerError(response.error)) {
                    model.requestTerm1Content(activity, selectedPosition)
                }
            }
        }
    }
}

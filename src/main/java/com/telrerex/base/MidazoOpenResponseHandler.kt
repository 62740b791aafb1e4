/*
 * Handles the response of a midazo open request. invoke clears both progress indicators, lets
 * ErrorCodes.takeAction show any error against the sheet, and then hands the response to the
 * consumer whether it failed or not. The error action goes through the companion helper, which
 * sends the request again with the same text, counts, sheet and consumer, but only when the error
 * is a server error.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import app.dialog.sheet.ComposeBottomSheet
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel

/**
 * Keeps the original request arguments so that a retry repeats them unchanged.
 */
internal class MidazoOpenResponseHandler(
    private val model: CommonViewModel,
    private val sheet: ComposeBottomSheet,
    private val consumer: Consumer<Response>?,
    private val text: String?,
    private val count: Int?,
    private val minCount: Int?,
    private val maxCount: Int?
) : Function1<Response, Unit> {
    companion object {
        private fun onMidazoOpenResult(
            response: Response,
            model: CommonViewModel,
            consumer: Consumer<Response>?,
            nullableText: String?,
            nullableCount: Int?,
            nullableMinCount: Int?,
            nullableMaxCount: Int?,
            sheet: ComposeBottomSheet,
            json: JsonObject?
        ) {
            // Any other error ends after takeAction, and nothing is sent again.
            if (ErrorCodes.isServerError(response.error)) {
                model.requestMidazoOpen(
                    nullableText,
                    nullableCount,
                    nullableMinCount,
                    nullableMaxCount,
                    sheet,
                    consumer
                )
            }
        }
    }

    override fun invoke(response: Response) {
        try {
            this.model.bact.hideProgressBar()
            this.model.showProgressBar(false)
            if (response.isError()) {
                val model2 = this.model
                ErrorCodes.takeAction(
                    model2.bact,
                    response.error,
                    false,
                    this.sheet,
                    { json ->
                        onMidazoOpenResult(
                            response, model2,
                            this.consumer,
                            this.text,
                            this.count,
                            this.minCount,
                            this.maxCount,
                            this.sheet, json as JsonObject?
                        )
                    }
                )
            }
            // This also runs for error responses, so the consumer has to check isError itself.
            // When a retry runs, the same consumer is passed on to it.
            this.consumer?.accept(response)
        } catch (exception: Exception) {
            // The exception is swallowed after the progress bar is cleared. If it was thrown
            // before the consumer line, the consumer is never called.
            this.model.showProgressBar(false)
        }
    }
}

/*
 * Hands a failed book info validation's error and a follow-up block to ErrorCodes.takeAction.
 */
package com.telrerex.base

import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

/** Handles a failed book info validation; repeats it on server errors and hides the progress bar. */
internal class BookInfoValidationRetry(
    private val viewModel: CommonViewModel,
    private val response: Response,
    private val id: Long,
    private val filter: BookFilter,
    private val text: String,
    private val text1: String,
    private val number: Long?,
    private val text2: String,
    private val number1: Long?,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(viewModel.bact, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                // Forwards all seven stored arguments unchanged, so the repeat sends the same
                // request.
                viewModel.requestBookInfoValidation(id, filter, text, text1, number, text2, number1)
            }
        }
        // Sits outside the block, so it runs once takeAction returns, whatever the error type.
        viewModel.bact.hideProgressBar()
    }
}

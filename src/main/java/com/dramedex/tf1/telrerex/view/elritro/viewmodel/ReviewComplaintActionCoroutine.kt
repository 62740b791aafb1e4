/*
 * Sends a failed review-complaint response to ErrorCodes.takeAction. For server errors, its
 * handler calls requestReviewComplaint again with the same review id and cancel code.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

fun ElriTroViewModel.reviewComplaintActionCoroutine(response: Response, reviewID: Long?, code: CancelCode) = ErrorCodes.takeAction(
    act,
    response.error
) { dataJson -> if (ErrorCodes.isServerError(response.error)) requestReviewComplaint(reviewID, code) }

/*
 * Sends a failed golf-info response to ErrorCodes.takeAction. For server errors, its handler calls
 * requestGolfInfoView again with the same id and silence flag.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

fun ElriTroViewModel.serverErrorActionCoroutine(response: Response, reservationID: Int?, silence: Boolean) = ErrorCodes.takeAction(
    act,
    response.error
) { dataJson -> if (ErrorCodes.isServerError(response.error)) requestGolfInfoView(reservationID, silence) }

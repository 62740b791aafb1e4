/*
 * Sends a failed partnership response to ErrorCodes.takeAction, whose handler calls
 * requestPartnerShip again on the same view only for server errors.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import android.widget.TextView
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

fun ElriTroViewModel.partnerShipActionCoroutine(response: Response, view: TextView) = ErrorCodes.takeAction(
    act,
    response.error
) { dataJson -> if (ErrorCodes.isServerError(response.error)) requestPartnerShip(view) }
